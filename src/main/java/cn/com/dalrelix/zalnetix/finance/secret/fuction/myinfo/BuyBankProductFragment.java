/*
 * Shows a form for buying a bank product on behalf of a client and submits the purchase. The
 * product and client id come in through the fragment arguments. The user enters an amount, and the
 * confirm button sends a signed request whose user and client ids depend on the current platform
 * role. onViewCreated must run first, because it injects the views and reads the arguments that
 * onClick relies on. The network receiver reports back through onResponse, onErrorResponse or
 * onCancelResponse; success posts an update event and finishes the activity with a result, while
 * an error or cancel re-enables the confirm button that onClick disabled.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateCilentAccountRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BuyBankproductProductNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.android.volley.VolleyError;
import com.zalnetix.sdk.log.core.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BuyBankProductFragment extends FinanceSecretFragment implements View.OnClickListener {
    /**
     * Argument key for the client id, read as a long and sent as "clientId".
     */
    public static final String FRAGMENT_Cliend_id = "client_id";
    /**
     * Despite its name, this argument key holds the BankProductInfoEntity to buy, not a name
     * string.
     */
    public static final String FRAGMENT_Name = "Product_name";
    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;
    @ViewInject(fieldName = "title")
    TextView title;
    @ViewInject(fieldName = "edit_buy_number")
    EditText edit_buy_number;
    @ViewInject(fieldName = "edit_time")
    TextView edit_time;
    @ViewInject(fieldName = "layout_time")
    LinearLayout layout_time;
    @ViewInject(fieldName = "profile_ok")
    TextView profile_ok;
    /**
     * Client id from the arguments; onClick reaches it as this.id because a local variable there
     * hides it.
     */
    private Long id;
    @ViewInject(fieldName = "product_exceed")
    TextView product_exceed;
    /**
     * Product being bought: its name and sale end time fill the form, and its bank product id goes
     * into the request.
     */
    BankProductInfoEntity info;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_bank_product, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills every @ViewInject field by matching its fieldName to an id in R.id, so no view
        // field may be used before this line.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_buy_bank));
        profole_return.setOnClickListener(this);
        layout_time.setOnClickListener(this);
        profile_ok.setOnClickListener(this);
        title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_buy_bank));
        // Bundle.getLong gives 0 when the key is absent, so a missing client id becomes 0 rather
        // than null.
        id = getArguments().getLong(FRAGMENT_Cliend_id);


        Bundle bundle = getArguments();
        if(null!=bundle){

            // Bundle.get returns Object, so the caller must have stored a BankProductInfoEntity
            // under this key or the cast fails.
            info = (BankProductInfoEntity) bundle.get(FRAGMENT_Name);

        }


        if(null!=info){

            product_exceed.setText(info.getProductName());

            // The date is written as year-month-day, and onClick later reads this same text back
            // through FormatUtils.parseDate.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            edit_time.setText(sdf.format(info.getSaleEndTime()));

        }


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.profole_return) {
            getActivity().finish();
        } else if (id == R.id.layout_time) {
            // tapping the time row does nothing
        } else if (id == R.id.profile_ok) {
            // Both inputs are trimmed, so an amount made only of spaces counts as empty and leads
            // to the toast branch.
            String number = edit_buy_number.getText().toString().trim();
            String time = edit_time.getText().toString().trim();
            if (FormatUtils.isNotEmpty(number) && FormatUtils.isNotEmpty(time)) {
                // Disabling the button blocks repeat submissions while the request is in flight;
                // onErrorResponse and onCancelResponse turn it back on.
                profile_ok.setEnabled(false);
                UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
                if (userModel != null) {
                    Long userId = userModel.getId();
                    Date sdate = null;
                    try {
                        // If parsing throws, the error is logged and sdate stays null, and that
                        // null is what goes into returnStartDate.
                        sdate = FormatUtils.parseDate(time);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.getLogger(getClass()).error(e.getMessage(), e);
                    }

                    CurrentPlatformModel platformModel = FinanceSecretApplication.getInstance2().getCurrentPlatform();
                    String userType = CommonHelper.getRegisterTypeDescrible();
                    CommonSender sender = new CommonSender();
                    // A planner sends its own user id along with the client id; a requiring person
                    // sends the argument id in both fields; any other platform sets neither field.
                    if (platformModel == CurrentPlatformModel.FinancialPlanner) {
                        sender.put("userId", userId);
                        sender.put("clientId", this.id);
                    } else if (platformModel == CurrentPlatformModel.FinancialRequirePerson) {
                        sender.put("userId", this.id);
                        sender.put("clientId", this.id);
                    }
                    sender.put("userType", userType);
                    sender.put("bankId", info.getAwbBankProductId());
                    sender.put("investment", number);
                    sender.put("returnStartDate", sdate);

                    String signature = RootApplication.getSignatureMd5();
                    BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(sender);
                    // The app signature MD5 travels as the request code next to the logged-in
                    // payload.
                    request.code = signature;

                    BuyBankproductProductNetRecevier netRecevier = new BuyBankproductProductNetRecevier();
                    // The receiver carries out the call and reports back to this fragment through
                    // the response callbacks below.
                    netRecevier.netGetAddAccountBank(rootActivity, request, this);


                }
            } else {
                profile_ok.setEnabled(true);
                toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.fragment_send_info));
            }
        }
    }

    @Override
    public <T> void onResponse(int method, String url, T object) {
        super.onResponse(method, url, object);
        // Only a response tagged 406 that carries a BuyBankproductProductNetRecevier counts as a
        // successful purchase.
        if (method == 406 && object instanceof BuyBankproductProductNetRecevier) {
            // The event carries this class's canonical name so its listeners can tell where the
            // account update came from.
            RootApplication.getInstance().postEvent(new UpdateCilentAccountRootEvent(BuyBankProductFragment.class.getCanonicalName()));
            toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.fragment_add_product_success));
            Intent mIntent = new Intent();

            // The calling activity gets RESULT_OK with this extra set to true, then the host
            // activity closes.
            mIntent.putExtra("Select_SelectproductFragment_Result", true);
            rootActivity.setResult(Activity.RESULT_OK, mIntent);
            rootActivity.finish();

        }

    }

    @Override
    public void onCancelResponse(int method, String url) {
        super.onCancelResponse(method, url);
        profile_ok.setEnabled(true);
    }

    @Override
    public void onErrorResponse(int method, String url, VolleyError volleyError) {
        super.onErrorResponse(method, url, volleyError);
        profile_ok.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
