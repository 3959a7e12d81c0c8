/*
 * Shows one bank financing product passed in through the fragment arguments and lets the current
 * user collect it or cancel the collection. onViewCreated fills the text views from the entity
 * and, when a user is logged in, asks the server for the product detail. onResponse then shows the
 * collect button and marks it collected if the reply says so. Clicking the button sends a
 * collection request; a successful reply flips the icon and the type field, then posts a
 * ChangeProductorInfoRootEvent. The type field is shared by the reply and error handlers, which
 * read it before it flips so the toast matches the action just attempted.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.ChangeProductorInfoRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BankProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.CollectProductNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.android.volley.VolleyError;

public class BankProductInfoFragment  extends FinanceSecretFragment implements View.OnClickListener{
    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;
    @ViewInject(fieldName = "profile_image_ok")
    ImageView profile_image_ok;
    @ViewInject(fieldName = "text_bank_money")
    TextView text_bank_money;
    @ViewInject(fieldName = "text_bank_time")
    TextView text_bank_time;
    @ViewInject(fieldName = "text_bank_cost")
    TextView text_bank_cost;
    @ViewInject(fieldName = "text_bank_risk")
    TextView text_bank_risk;
    @ViewInject(fieldName = "title")
    TextView title;
    @ViewInject(fieldName = "text_year_earnings")
    TextView text_year_earnings;//年收益
    @ViewInject(fieldName = "text_earn_type")
    TextView text_earn_type;//收益类型
    @ViewInject(fieldName = "text_product_type")
    TextView text_product_type;
    @ViewInject(fieldName = "null_pager")
    LinearLayout null_pager;
    /**
     * 0 means not collected and 1 means collected. The detail reply sets it to 1 when isCollection
     * is "Y", and each successful collection reply toggles it.
     */
    private int type=0;//判断该产品是否已经收藏
    private BankProductInfoEntity productInfoEntity;
    /**
     * Argument key under which the caller must put the BankProductInfoEntity to show.
     */
    public static  final String FRAGMENT_Bank_Info="Bank_Product_Info";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bank_product_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The @ViewInject fields stay null until this runs, so it must come before any use of them
        // below.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        // getArguments() must not be null. If the bundle has no entity under FRAGMENT_Bank_Info,
        // only the default title is shown and no request is sent.
        productInfoEntity= (BankProductInfoEntity) getArguments().get(FRAGMENT_Bank_Info);
        // Default title, replaced by the product name below when an entity is present.
        title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_product_bank_finance));
        //设置监听
        profole_return.setOnClickListener(this);
        profile_image_ok.setOnClickListener(this);
        // Hidden until the detail reply arrives, so the user cannot toggle collection before the
        // current state is known; with no logged-in user it never appears.
        profile_image_ok.setVisibility(View.GONE);
        if(productInfoEntity!=null){
            null_pager.setVisibility(View.GONE);
            // An annual rate of 4.5 shows as "4.5%".
            text_year_earnings.setText(productInfoEntity.getAnnualRate().doubleValue()+"%");
            String productName=productInfoEntity.getProductName();
            CommonHelper.setTextSafe(title,productName);
            String riskLevel=productInfoEntity.getRiskLevelName();
             CommonHelper.setTextSafe(text_bank_risk,riskLevel);
            CommonHelper.setTextSafe(text_bank_cost,productInfoEntity.getAcquiredRate()+"%");
            // This call sets the cost text the user finally sees: a null acquired rate shows
            // "0.00%" and a rate of 1.2 shows "1.2%".
            FormatUtils.setPercentText(text_bank_cost,productInfoEntity.getAcquiredRate());
            // A term of 90 shows as "90天", and on the next line a threshold of 50000 shows as
            // "50000元".
            CommonHelper.setTextSafe(text_bank_time,productInfoEntity.getProductTerm()+"天");
            CommonHelper.setTextSafe(text_bank_money,productInfoEntity.getInvestmentThreshold()+"元");
            CommonHelper.setTextSafe(text_earn_type,productInfoEntity.getProfitabilityTypeName());
            CommonHelper.setTextSafe(text_product_type,productInfoEntity.getProductType());
            //判断产品是否被收藏
            String productID=productInfoEntity.awbBankProductId;
            // Without a current user no detail request is made, so the collect button stays
            // hidden.
            UserModel userModel=FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
            if(userModel!=null) {
                Long userId = userModel.getId();
                String userType = CommonHelper.getRegisterTypeDescrible();
                CommonSender sender = new CommonSender();
                sender.put("bankId", productID);
                sender.put("userId", userId);
                sender.put("userType", userType);
                String signatureMd5 = RootApplication.getSignatureMd5();
                BeanLoginedRequest reaquest = new BeanLoginedRequest(sender);
                // Both requests in this fragment carry the app signature MD5 in code.
                reaquest.code = signatureMd5;
                BankProductInfoNetRecevier recevier = new BankProductInfoNetRecevier();
                // Passing this sends the reply back through onResponse or onErrorResponse below.
                recevier.netGetBankProductDetailInfo(rootActivity, reaquest, this);
            }
        }

    }

    /**
     * Handles both replies, told apart by key and result type: 212 with a
     * CollectProductNetRecevier and 222 with a BankProductInfoNetRecevier. Anything else is left
     * to the superclass.
     */
    @Override
    public <T> void onResponse(int key, String url, T t) {
        super.onResponse(key, url, t);
        if(key==212&&t instanceof CollectProductNetRecevier){
            CollectProductNetRecevier colloctFinancingProduct = (CollectProductNetRecevier) t;
            int stutus = colloctFinancingProduct.status;
            // Only status 200 counts as success; any other status shows nothing and leaves type
            // and icon unchanged.
            if (stutus == 200) {
                // type still holds the state from before the request, so 0 means the user just
                // collected and 1 means they just cancelled.
                if(type==0) {
                    toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.fragment_colloct_success));
                }else {
                    toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.fragment_cacle_colloct_success));
                }
                // Flip icon and type together so the toast after the next click matches the new
                // state.
                if(type==0) {
                    profile_image_ok.setImageResource(R.drawable.fragment_product_colloct_click);
                    this.type=1;
                }else {
                    profile_image_ok.setImageResource(R.drawable.fragment_product_colloct_nomerl);
                    this.type=0;
                }
                //通知产品有收藏的变化
                RootApplication.getInstance().postEvent(new ChangeProductorInfoRootEvent());
            }
            // Keeps a collection reply from reaching the detail branch below.
            return;
        }
        //获取产品详情
        if(key==222&&t instanceof BankProductInfoNetRecevier){
            // Shown even when datas is null; in that case type stays 0 and the icon keeps its
            // layout default.
            profile_image_ok.setVisibility(View.VISIBLE);
            BankProductInfoNetRecevier bankProductInfoNetRecevier= (BankProductInfoNetRecevier) t;

            if(bankProductInfoNetRecevier.datas!=null) {
                String isCollection = bankProductInfoNetRecevier.datas.isCollection;
                // Only "Y" marks the product collected; any other value leaves type as it was.
                if (isCollection.equals("Y")) {
                    profile_image_ok.setImageResource(R.drawable.fragment_product_colloct_click);
                    type=1;
                }
            }
        }

    }

    @Override
    public void onErrorResponse(int key, String url, VolleyError error) {
        super.onErrorResponse(key, url, error);
        // Only collection failures give a toast. type is not changed on failure, so 0 reports a
        // failed collect and 1 a failed cancel. A failed detail request leaves the collect button
        // hidden.
        if(key==212){
            if(this.type==0) {
                toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.fragment_colloct_fial));
            }else {

                toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.fragment_cacle_colloct_fial));
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Return closes the whole host activity, not just this fragment.
        int id=v.getId();
        if (id == R.id.profole_return) {
            getActivity().finish();
        } else if (id == R.id.profile_image_ok) {
            //收藏产品
            if(productInfoEntity!=null) {
                UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
                if (userModel != null) {
                    Long userId = userModel.getId();
                    String userType = CommonHelper.getRegisterTypeDescrible();
                    CommonSender sender = new CommonSender();
                    sender.put("userId", userId);
                    sender.put("userType", userType);
                    sender.put("awbProductId", productInfoEntity.getAwbBankProductId());
                    String signatureMd5 = RootApplication.getSignatureMd5();
                    BeanLoginedRequest reaquest = new BeanLoginedRequest(sender);
                    reaquest.code = signatureMd5;
                    CollectProductNetRecevier colloctFinancingProduct = new CollectProductNetRecevier();
                    colloctFinancingProduct.netGetProductCollection(rootActivity, reaquest, this);
                }
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
