/*
 * Drives the first step of password recovery: the user enters a mobile number, asks for a code,
 * then submits the number and code together. onCreate fills the number field from the device's
 * phone info and strips a leading country prefix. The get-code button validates the number, starts
 * the shared CodeCountdown built on mHandler, and sends a code request marked as a
 * forgotten-password one. If that request fails its check with business code 101, the countdown is
 * stopped and dropped. The submit button validates both fields and sends them, and a 102 response
 * carries the entered number and code on to ForgetPasswordCommitActivity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretActivity;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.EmptyCommonUnLoginNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.trans.LoginTransmission;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.VerifyUtils;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.util.density.TelephonyInfo;

import java.util.ArrayList;
import java.util.List;

public class ForgetPasswordActivity extends FinanceSecretActivity implements OnClickListener
{

    /**
     * Fields marked with ViewInject are filled by ViewInjector in onCreate, matched by fieldName
     * against R.id, and stay null until that call.
     */
    @ViewInject(fieldName="getcode_button")
    Button getcode_button;
    @ViewInject(fieldName="title")
    TextView title;
    @ViewInject(fieldName="profole_return")
    LinearLayout profole_return;
    @ViewInject(fieldName="register_submit")
    Button register_submit;
    @ViewInject(fieldName="register_phone")
    EditText register_phone;
    @ViewInject(fieldName="code_phone")
    EditText code_phone;
    /**
     * Created lazily on the first valid code request and shared with onDestroy and
     * onResponseCheckFailed, which stop it and reset it to null; it is null whenever no countdown
     * has been started or the last one was cancelled.
     */
    CodeCountdown controlRunnable;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new ForgetPasswordCountdownHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        View view_control = getLayoutInflater().inflate(R.layout.fuction_login_forgetpassword , null);
        setContentView(view_control);
        // Injection has to follow setContentView and come before any use of the annotated fields
        // below, or those fields would still be null.
        ViewInjector.getInstance().injectWithClass(this,view_control, R.id.class);

        title.setText(RootApplication.getInstance().getResources().getString(R.string.find_password));

        String[] phoneinfo = TelephonyInfo.getPhoneInfo(rootActivity);

        // Only the second element of the phone info is used, and the length check keeps a null or
        // shorter array from being indexed.
        if(phoneinfo!=null && phoneinfo.length>=2)
        {
            String value = phoneinfo[1] + "";

            if(value==null)
            {
                value = "";
            }
            else if(value.startsWith("+86"))
            {
                // Strips the country prefix so the field holds a bare number; for example,
                // "+8612345678901" loses three characters and becomes "12345678901", while
                // "8612345678901" loses two and becomes the same value.
                value = value.substring(3);
            }
            else if(value.startsWith("86"))
            {
                value = value.substring(2);
            }

            register_phone.setText(value);
        }

        profole_return.setOnClickListener(this);
        register_submit.setOnClickListener(this);
        getcode_button.setOnClickListener(this);

    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Stops a running countdown when the screen goes away; a countdown that is not running is
        // left untouched.
        if(controlRunnable!=null)
        {
            if(controlRunnable.running)
            {
                controlRunnable.stop();
                controlRunnable = null;
            }
        }

    }


    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v)
    {
        CommonHelper.disableViewBriefly(v);
        int val_id = v.getId();
        if(val_id==R.id.profole_return)
        {
            finish();
        }
        else if(val_id==R.id.register_submit)
        {
            List<VerifyModel> vererList = new ArrayList<VerifyModel>();
            // The same phone field is checked twice, first for emptiness and then for mobile
            // format, each with its own message; the request below is sent only when verifyAll
            // returns true.
            vererList.add(new VerifyModel(register_phone , getString(R.string.register_code_cannot_be_empty), VerifyModel.VerifyType.Null));
            vererList.add(new VerifyModel(register_phone , getString(R.string.register_code_cannot_be_error), VerifyModel.VerifyType.Mobile));
            vererList.add(new VerifyModel(code_phone , getString(R.string.register_codereal_cannot_be_empty), VerifyModel.VerifyType.Null));

            if(VerifyUtils.verifyAll(rootActivity, vererList))
            {
                // The application's signature MD5 goes into the request code on both requests this
                // screen sends.
                String signatureMd5 = FinanceSecretApplication.getSignatureMd5();

                CommonSender beanSender = new CommonSender();
                beanSender.setParam("mobileNumber", "" + register_phone.getText());
                beanSender.setParam("authCode", "" + code_phone.getText());
                BeanRequest<CommonSender> beanRequest = new BeanRequest<CommonSender>(beanSender);
                beanRequest.code = signatureMd5.toString();


                EmptyCommonUnLoginNetRecevier reseiver = new EmptyCommonUnLoginNetRecevier();
                // The result arrives later through onResponse or onResponseCheckFailed, because
                // this activity is passed as the callback.
                reseiver.netGetNextStep(rootActivity, beanRequest, this);
            }
        }
        else if(val_id==R.id.getcode_button)
        {
            List<VerifyModel> vererList = new ArrayList<VerifyModel>();
            vererList.add(new VerifyModel(register_phone , getString(R.string.register_code_cannot_be_empty), VerifyModel.VerifyType.Null));
            vererList.add(new VerifyModel(register_phone , getString(R.string.register_code_cannot_be_error), VerifyModel.VerifyType.Mobile));

            if(VerifyUtils.verifyAll(rootActivity, vererList))
            {
                // The countdown is reused across taps and started only when it is not already
                // running, so repeated taps never stack countdowns, although each valid tap still
                // sends a new code request.
                if(controlRunnable==null)
                {
                    controlRunnable = new CodeCountdown(mHandler);
                }

                if (!controlRunnable.running)
                {
                    controlRunnable.start();
                }

                String signatureMd5 = FinanceSecretApplication.getSignatureMd5();

                CommonSender beanSender = new CommonSender();
                beanSender.setParam("mobileNumber", "" + register_phone.getText());
                // The "isForgetPwd" flag set to "Y" marks this code request as a
                // forgotten-password one.
                beanSender.setParam("isForgetPwd", "Y");
                BeanRequest<CommonSender> beanRequest = new BeanRequest<CommonSender>(beanSender);
                beanRequest.code = signatureMd5.toString();

                EmptyCommonUnLoginNetRecevier reseiver = new EmptyCommonUnLoginNetRecevier();
                reseiver.netGetAuthCode(rootActivity , beanRequest , this);
            }
        }
    }

    @Override
    public <T> void onResponse(int respCode, String respMsg, T resp)
    {
        // Only response code 102 carrying an EmptyCommonUnLoginNetRecevier is acted on; any other
        // code is ignored.
        switch(respCode)
        {
            case 102:
            {
                if(respCode==102)
                {
                    if(resp instanceof EmptyCommonUnLoginNetRecevier)
                    {

                        // The number and code are read again from the fields when the response
                        // arrives, rather than taken from the request that was sent.
                        String strCode = code_phone.getText().toString();
                        String strPhone = register_phone.getText().toString();

                        LoginTransmission comeEntity = new LoginTransmission();
                        comeEntity.mobileNumber = strPhone + "";
                        comeEntity.authCode = strCode + "";


                        Intent intent = new Intent(rootActivity , ForgetPasswordCommitActivity.class);
                        // ForgetPasswordCommitActivity throws when this extra is missing, so the
                        // key must be its PasswordCommit_Condition constant.
                        intent.putExtra(ForgetPasswordCommitActivity.PasswordCommit_Condition , comeEntity );
                        startActivity(intent);
                    }

                }

            }
            break;
        }
    }

    @Override
    public <T> void onResponseCheckFailed(int buisnessCode, int respCode, String respMsg, T resp) {
        // Business code 101 with an EmptyCommonUnLoginNetRecevier stops and clears the countdown,
        // so the next get-code tap creates a fresh one; other codes are ignored.
        switch(buisnessCode)
        {
            case 101:
            {
                if(buisnessCode== 101)
                {
                    if(resp instanceof EmptyCommonUnLoginNetRecevier)
                    {
                        if (controlRunnable != null)
                        {
                            controlRunnable.stop();
                            controlRunnable = null;
                        }
                    }

                }

            }
            break;
        }
    }
}
