/*
 * Fills a home-page card with two product rows and a "more" link, and opens a product's detail
 * screen when a row is tapped. onViewCreated binds the views, wires the clicks, picks the title
 * from the login role, then calls loadAttentionProducts. All network results come back through
 * onResponse, which picks a branch by request id and response type: 906 fills the rows, while 250
 * (fund) and 222 (bank) open the detail activity. A row tap goes through openProductDetail, which
 * sends the matching detail request, so a detail screen opens only after that second round trip.
 * The field datas carries the last list from onResponse to onClick.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AttationProductEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel.Jole;
import cn.com.dalrelix.zalnetix.finance.secret.entity.RegisterType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateHomePagerRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AttationFroductRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BankProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import com.zalnetix.sdk.log.LogSink;
import com.zalnetix.sdk.log.factory.LoggerFactory;

import java.util.List;

/**
 * 首页关注/推荐产品
 */
public class HomePageProductFragment extends FinanceSecretFragment implements View.OnClickListener {
    private LogSink log = LoggerFactory.getLogger(HomePageProductFragment.class);
    /**
     * Last product list taken from the id 906 response; null until one arrives, and read by
     * onClick to map layout_one and layout_two to indices 0 and 1.
     */
    List<AttationProductEntity> datas;//产品详情

    @ViewInject(fieldName = "text_title")
    TextView text_title;

    @ViewInject(fieldName = "layout_one")
    RelativeLayout layout_one;

    /**
     * Sent as "userId" in the list request; stays 0 when the role is UNLOGIN, so a logged-out
     * request carries userId 0.
     */
    private Long idLong = 0l;
    @ViewInject(fieldName = "text_title_one")
    TextView text_title_one;
    @ViewInject(fieldName = "text_yearearing_one")
    TextView text_yearearing_one;
    @ViewInject(fieldName = "text_number_one")
    TextView text_number_one;

    @ViewInject(fieldName = "layout_two")
    RelativeLayout layout_two;
    @ViewInject(fieldName = "text_title_two")
    TextView text_title_two;
    @ViewInject(fieldName = "text_yearearing_two")
    TextView text_yearearing_two;
    @ViewInject(fieldName = "text_number_two")
    TextView text_number_two;

    @ViewInject(fieldName = "layout_more")
    LinearLayout layout_more;

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_homepage_product, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @ViewInject fields from the inflated view; the listener calls and the text
        // setters below depend on it running first.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

        layout_more.setOnClickListener(this);
        layout_one.setOnClickListener(this);
        layout_two.setOnClickListener(this);

        JoleControlModel model = FinanceSecretApplication.getInstance2().getJoleControl();
        // UNLOGIN gets the recommend title and keeps idLong at 0; any other role gets the
        // attention title and the current user's id.
        if (model.jole == Jole.UNLOGIN) {
            text_title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_homepage_recommend_product));
        } else {
            text_title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_homepage_attation_product));
            UserModel user = model.getCurrentUser();
            if (user != null) {
                idLong = user.getId();
            } else {
                // A logged-in role with no current user stops here, so neither the cached read nor
                // the list request is made and the rows keep their layout defaults.
                return;
            }
        }

        new AttationFroductRecevier().netGetDifClientInfoInCache(rootActivity, this);
        loadAttentionProducts();
    }


    @Override
    public void onEventMainThread(EventMessage event) {
        super.onEventMainThread(event);
        if (event != null) {
            if (event instanceof UpdateHomePagerRootEvent) {
                // Refreshes only when a role model exists and is not UNLOGIN; other events and
                // logged-out users are ignored.
                if (FinanceSecretApplication.getInstance2().getJoleControl() != null) {
                    if (FinanceSecretApplication.getInstance2().getJoleControl().jole != Jole.UNLOGIN) {
                        // Runs ProductRefreshTask 500 ms later through text_title_one's message
                        // queue rather than at once.
                        CommonHelper.postDelayedSafely(text_title_one, new ProductRefreshTask(this), 500);
                    }
                }
            }
        }

    }

    /******************************************** 产品属性 ************************************************/
    /**
     * 加载产品
     */
    final void loadAttentionProducts() {
        String usertype = CommonHelper.getRegisterTypeDescrible();
        CommonSender senderBean = new CommonSender();
        // startNum 0 and accountNum 2 pair with the two fixed rows; onResponse reads only indices
        // 0 and 1 of the result.
        senderBean.put("startNum", 0);
        senderBean.put("accountNum", 2);
        senderBean.put("userId", idLong);
        senderBean.put("userType", usertype);
        // The request carries the app signature MD5 in its code field.
        String md5Code = RootApplication.getSignatureMd5();
        BeanRequest requestNet = new BeanRequest(senderBean);
        requestNet.code = md5Code;
        // The result reaches onResponse; the branch there that fills the rows checks id 906 and an
        // AttationFroductRecevier response.
        new AttationFroductRecevier().netGetAttentionProductList(rootActivity, requestNet, this);
    }


    /*******************************************
     * 获取基金/资管信息
     ************************************************/

    @Override
    public <T> void onResponse(int id, String message, T response) {
        super.onResponse(id, message, response);
        // 获取关注产品
        if (id == 906 && response instanceof AttationFroductRecevier) {
            AttationFroductRecevier net = (AttationFroductRecevier) response;
            if (net.datas != null) {
                // datas is stored even when the list has fewer than two items, so a tap on row one
                // can still open a product when the rows were not filled.
                datas = net.datas;
                List<AttationProductEntity> productlist = net.datas;
                // With zero or one product nothing is written, and the rows keep whatever they
                // showed before.
                if (productlist.size() > 1) {
                    //第一个
                    if (productlist.get(0).getAnnualRate() != null) {
                        // Only a negative rate changes the text color; a non-negative rate leaves
                        // the color the view already has.
                        if (productlist.get(0).getAnnualRate() < 0) {
                            text_number_one.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_14ba1f));
                        }
                        CommonHelper.setTextSafe(text_number_one, FormatUtils.formatMoney(productlist.get(0).getAnnualRate()) + "%");
                    } else {
                        // A null rate shows "--" instead of a percentage.
                        CommonHelper.setTextSafe(text_number_one, "--");
                    }
                    // Type "MF" gets the trailing one-year label; every other type, null included,
                    // gets the expected annualized label.
                    if ("MF".equals(productlist.get(0).getProductType())) {
                        CommonHelper.setTextSafe(text_yearearing_one, "近1年收益率");
                    } else {
                        CommonHelper.setTextSafe(text_yearearing_one, "预期年化收益率");
                    }
                    CommonHelper.setTextSafe(text_title_one, productlist.get(0).getProductName());
                    //第二个
                    CommonHelper.setTextSafe(text_title_two, productlist.get(1).getProductName());
                    if (productlist.get(1).getAnnualRate() != null) {
                        if (productlist.get(1).getAnnualRate() < 0) {
                            text_number_two.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_14ba1f));
                        }
                        CommonHelper.setTextSafe(text_number_two, FormatUtils.formatMoney(productlist.get(1).getAnnualRate()) + "%");
                    } else {
                        CommonHelper.setTextSafe(text_number_two, "--");
                    }
                    if ("MF".equals(productlist.get(1).getProductType())) {
                        CommonHelper.setTextSafe(text_yearearing_two, "近1年收益率");
                    } else {
                        CommonHelper.setTextSafe(text_yearearing_two, "预期年化收益率");
                    }

                }

            }
        }
        //获取基金详情
        else if (id == 250 && response instanceof ProductInfoNetRecevier) {
            ProductInfoNetRecevier net = (ProductInfoNetRecevier) response;
            if (net.datas != null) {
                // A fund detail opens the third-level activity with fragment index 1107 and the
                // data under "Fund_Product_Info"; a null payload opens nothing.
                Intent intent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
                intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1107);
                Bundle b = new Bundle();
                b.putSerializable("Fund_Product_Info", net.datas);
                intent.putExtras(b);
                startActivity(intent);
            }


        } else if (id == 222 && response instanceof BankProductInfoNetRecevier) {
            BankProductInfoNetRecevier net = (BankProductInfoNetRecevier) response;
            if (net.datas != null) {
                // A bank detail uses fragment index 1108 and the key "Bank_Product_Info" instead;
                // a null payload opens nothing.
                Intent intent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
                intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1108);
                Bundle b = new Bundle();
                b.putSerializable("Bank_Product_Info", net.datas);
                intent.putExtras(b);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
        // Every tap, the "more" link included, goes to the login screen first when no user is
        // signed in.
        if (user == null) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.layout_more) {//更多产品
            Intent intent = new Intent(getActivity(), FuctionsFinanceSecretTopControlActivity.class);
            intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1125);
            startActivity(intent);
        } else if (viewId == R.id.layout_one) { //第一个关注产品
            // The null and size checks make a tap before the list arrives, or on a row past the
            // list's end, do nothing.
            if (datas != null) {
                if (datas.size() > 0) {
                    openProductDetail(datas.get(0).getProductType(), datas.get(0).getProductId());
                }
            }
        } else if (viewId == R.id.layout_two) {//第二个关注产品
            if (datas != null) {
                if (datas.size() > 1) {
                    openProductDetail(datas.get(1).getProductType(), datas.get(1).getProductId());
                }
            }
        }
    }

    /**
     * Sends a detail request for one product; "MF" goes to the fund call keyed by fundId, and any
     * other type goes to the bank call keyed by bankId. Both responses return to onResponse, which
     * opens the screen. Nothing is sent without a current user.
     */
    private void openProductDetail(String producttype, String productid) {
        UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
        if (user != null) {
            Long id = user.getId();
            CommonHelper.getRegisterTypeDescrible();
            if ("MF".equals(producttype)) {
                //基金产品
                CommonSender senderBeans = new CommonSender();
                // userType is always the CLIENT value here, while the list request uses
                // CommonHelper.getRegisterTypeDescrible().
                String usertypes = RegisterType.CLIENT.getDescrible();
                senderBeans.put("fundId", productid);
                senderBeans.put("userId", id);
                senderBeans.put("userType", usertypes);
                String senderMD5Codes = RootApplication.getSignatureMd5();
                // Detail calls use BeanLoginedRequest, while the list request uses BeanRequest;
                // both are signed with the same signature MD5.
                BeanLoginedRequest requestNets = new BeanLoginedRequest(senderBeans);
                requestNets.code = senderMD5Codes;
                new ProductInfoNetRecevier().netGetFundDetailInfo(rootActivity, requestNets, this);
            } else {
                //资管产品
                CommonSender senderBeans = new CommonSender();
                String usertypes = RegisterType.CLIENT.getDescrible();
                senderBeans.put("bankId", productid);
                senderBeans.put("userId", id);
                senderBeans.put("userType", usertypes);
                String senderMD5Codes = RootApplication.getSignatureMd5();
                BeanLoginedRequest requestNets = new BeanLoginedRequest(senderBeans);
                requestNets.code = senderMD5Codes;
                new BankProductInfoNetRecevier().netGetBankProductDetailInfo(rootActivity, requestNets, this);
            }


        }
    }
}
