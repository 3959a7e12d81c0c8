/*
 * Runs the second step of password recovery: the user types a new password twice, and when both
 * entries match, the SHA-1 hex of it is sent together with the number and code carried over from
 * ForgetPasswordActivity. onCreate requires the LoginTransmission extra and throws without it, so
 * comeEntity is non-null in every later handler. On response 105, it opens LoginActivity and
 * passes the number, code and new password in a fresh LoginTransmission.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretActivity;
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
import cn.com.dalrelix.zalnetix.sdk.util.density.DigestUtil;

import java.util.ArrayList;
import java.util.List;

public class ForgetPasswordCommitActivity extends FinanceSecretActivity implements OnClickListener
{

    @ViewInject(fieldName="title")
    TextView title;
    @ViewInject(fieldName="profole_return")
    LinearLayout profole_return;

    @ViewInject(fieldName="password_submit")
    Button password_submit;
    @ViewInject(fieldName="password")
    EditText password;
    @ViewInject(fieldName="password_again")
    EditText password_again;

    /**
     * Extra key under which the caller must put a LoginTransmission holding mobileNumber and
     * authCode; it is read once in onCreate.
     */
    public static final String PasswordCommit_Condition = "ForgetPasswordCommitActivity_Condition";
    /**
     * Holds the number and code from the previous screen; it is set in onCreate and used both for
     * the request and for the hand-off to LoginActivity.
     */
    LoginTransmission comeEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because Android rejects it once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view_control = getLayoutInflater().inflate(R.layout.fuction_login_password, null);
        setContentView(view_control);
        ViewInjector.getInstance().injectWithClass(this, view_control, R.id.class);

        comeEntity = (LoginTransmission)getIntent().getSerializableExtra(PasswordCommit_Condition);

        if(comeEntity==null)
        {
            // Failing fast here lets onClick and onResponse dereference comeEntity without checks.
            throw new NullPointerException("comeEntity is not allowed to be null");
        }

        title.setText(RootApplication.getInstance().getResources().getString(R.string.register_confirm));

        profole_return.setOnClickListener(this);
        password_submit.setOnClickListener(this);

    }


    @Override
    public void onClick(View v)
    {
        int val_id = v.getId();
        if(val_id==R.id.profole_return)
        {
            finish();
        }
        else if(val_id==R.id.password_submit)
        {
            List<VerifyModel> vererList = new ArrayList<VerifyModel>();
            vererList.add(new VerifyModel(password , getString(R.string.login_password_cannot_be_empty), VerifyModel.VerifyType.Null));
            // Both checks only require each field to be non-empty; whether the two entries are
            // equal is tested separately below.
            vererList.add(new VerifyModel(password_again , "请填写确认密码！", VerifyModel.VerifyType.Null));

            if(VerifyUtils.verifyAll(rootActivity, vererList))
            {
                String value1 = "" + password.getText();
                String value2 = "" + password_again.getText();

                // The comparison is exact and case-sensitive, so "abc1" and "Abc1" differ and lead
                // to the toast instead of a request.
                if(value1.equals(value2))
                {

                    String signatureMd5 = RootApplication.getSignatureMd5();

                    String registerTypeDescrible = CommonHelper.getRegisterTypeDescrible();

                    //设置请求实体
                    CommonSender beanSender = new CommonSender();
                    beanSender.setParam("mobileNumber" , comeEntity.mobileNumber);
                    beanSender.setParam("authCode" , comeEntity.authCode);
                    // Only the SHA-1 hex digest of the new password, a 40-character hex string, is
                    // put in the request.
                    beanSender.setParam("newPwd" , DigestUtil.sha1Hex(value1 + ""));
                    BeanRequest<CommonSender> beanRequest = new BeanRequest<CommonSender>(beanSender);
                    beanRequest.code = signatureMd5.toString();


                    EmptyCommonUnLoginNetRecevier reseiver = new EmptyCommonUnLoginNetRecevier();
                    // The reply comes back through onResponse on this activity.
                    reseiver.netGetSaveNewPwd(rootActivity , beanRequest, this);

                }
                else
                {
                    toast(rootActivity, getString(R.string.toast_new_password_fail));
                }

            }
        }
    }


    @Override
    public <T> void onResponse(int respCode, String respMsg, T resp)
    {
        switch(respCode)
        {
            case 105:
            {

                // The receiver type is checked together with the code, so only a 105 carrying an
                // EmptyCommonUnLoginNetRecevier opens the login screen.
                if(resp instanceof EmptyCommonUnLoginNetRecevier && respCode==105)
                {
                    String registerTypeDescrible = CommonHelper.getRegisterTypeDescrible();

                    LoginTransmission transmission = new LoginTransmission();
                    transmission.authCode = comeEntity.authCode;
                    // The password is read from the field as typed, not hashed; LoginActivity's
                    // handleIntent uses only mobileNumber from this object and clears its own
                    // password field.
                    transmission.password = "" + password.getText();
                    transmission.mobileNumber = comeEntity.mobileNumber;
                    transmission.registerType = registerTypeDescrible;


                    Intent intent = new Intent(rootActivity , LoginActivity.class);
                    intent.putExtra(LoginActivity.Login_Optional_Condition , transmission );
                    startActivity(intent);
                }

            }
            break;
        }
    }
}
