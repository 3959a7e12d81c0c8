/*
 * Shows the current user's followed products: on view creation it shows a wait dialog and, when a
 * user is logged in, requests the list, whose answer comes back to onResponse or onErrorResponse
 * under request code 906. A non-empty answer fills the ListView through ProductListAdapter2 and
 * keeps the entries in infos, so FocusProductItemClickListener can map a tapped row back to its
 * product. A tap calls openProductDetail, which requests fund or bank details, and onResponse
 * opens the detail screen when a fund answer arrives under code 250 or a bank answer under code
 * 222.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.ProductListAdapter2;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AttationProductEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.RegisterType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AttationFroductRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BankProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.WaitDialogHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.android.volley.VolleyError;

import java.util.List;

public class MyFocusProductsFragment extends FinanceSecretFragment implements View.OnClickListener {

    /**
     * The annotated view fields are filled by the injectWithClass call in onViewCreated, so they
     * are unset before it runs.
     */
    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;

    @ViewInject(fieldName = "title")
    TextView title;

    @ViewInject(fieldName = "layout_null_pager")
    RelativeLayout layout_null_pager;

    @ViewInject(fieldName = "layout_ptoducts_listview")
    ListView layout_ptoducts_listview;
    private ProductListAdapter2 adapt;
    /**
     * Created and shown in onViewCreated; dismissed when the 906 list request succeeds or fails.
     */
    private Dialog dialog;
    /**
     * Set to the same list handed to the adapter, so row positions from
     * FocusProductItemClickListener index it directly.
     */
    List<AttationProductEntity> infos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_accation_product, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before title, profole_return and the other injected fields are used below.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

        RootApplication app = RootApplication.getInstance();
        Resources res = app.getResources();
        String string = res.getString(R.string.fragment_homepage_attation_product);
        title.setText(string);

        profole_return.setOnClickListener(this);

        // The dialog is shown before the request goes out and is dismissed only in the 906
        // branches of the response callbacks.
        dialog = WaitDialogHelper.createWaitDialog(getActivity());
        dialog.show();
        UserModel model = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
        // With no current user no request is sent and the list stays empty.
        if (model != null) {
            BeanRequest<CommonSender> req;
            Long userId = model.getId();
            // The list request sends the register type from CommonHelper, unlike the detail
            // requests, which send the CLIENT type.
            String userType = CommonHelper.getRegisterTypeDescrible();
            CommonSender sender = new CommonSender();
            sender.put("userId", userId);
            sender.put("userType", userType);
            String code = RootApplication.getSignatureMd5();
            req = new BeanRequest<CommonSender>(sender);
            req.code = code;

            AttationFroductRecevier netRec = new AttationFroductRecevier();
            // The fragment is the callback, so the answer arrives in onResponse or onErrorResponse
            // under code 906.
            netRec.netGetAttentionProductList(rootActivity, req, this);
        }
    }

    @Override
    public void onErrorResponse(int requestCode, String msg, VolleyError error) {
        super.onErrorResponse(requestCode, msg, error);
        // Only a failed list request shows the empty page; failures of the detail requests are
        // left to the superclass.
        if (requestCode == 906) {
            layout_null_pager.setVisibility(View.VISIBLE);
            dialog.dismiss();
        }
    }

    @Override
    public <T> void onResponse(int requestCode, String msg, T response) {
        super.onResponse(requestCode, msg, response);
        // Each branch needs both the request code and the receiver type to match; any other
        // combination only reaches the superclass call.
        if (requestCode == 906
                && response instanceof AttationFroductRecevier) {
            AttationFroductRecevier netRec = (AttationFroductRecevier) response;
            dialog.dismiss();
            // A null or empty list counts as no result.
            if (netRec.datas != null && netRec.datas.size() > 0) {
                layout_null_pager.setVisibility(View.GONE);
                infos = netRec.datas;
                adapt = new ProductListAdapter2(rootActivity, netRec.datas);
                layout_ptoducts_listview.setAdapter(adapt);
                layout_ptoducts_listview.setOnItemClickListener(new FocusProductItemClickListener(this));
            } else {
                // An empty answer shows the empty page only if nothing is listed yet, so a list
                // already shown stays visible.
                if (adapt == null || adapt.getCount() == 0) {
                    layout_null_pager.setVisibility(View.VISIBLE);
                }
            }
        } else if (requestCode == 250
                && response instanceof ProductInfoNetRecevier) {

            ProductInfoNetRecevier netRec = (ProductInfoNetRecevier) response;
            if (netRec.datas != null) {
                Intent intent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
                // Fund details send 1107 under this key with the data under Fund_Product_Info;
                // bank details below send 1108 with Bank_Product_Info.
                intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1107);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Fund_Product_Info", netRec.datas);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        } else if (requestCode == 222
                && response instanceof BankProductInfoNetRecevier) {
            BankProductInfoNetRecevier netRec = (BankProductInfoNetRecevier) response;
            if (netRec.datas != null) {
                Intent intent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
                intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1108);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Bank_Product_Info", netRec.datas);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back control is handled; its id comes from the same sdk R class used for
        // inflating and injecting.
        if (view.getId() == cn.com.dalrelix.zalnetix.sdk.R.id.profole_return) {
            getActivity().finish();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests the details of a fund ("MF") or otherwise a bank product.
     * @param productType
     * @param productId
     */
    public final void openProductDetail(String productType, String productId) {
        // Nothing is requested when no user is logged in, so a tap then has no effect.
        UserModel model = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
        if (model != null) {
            Long userId = model.getId();
            CommonHelper.getRegisterTypeDescrible();
            // Only the exact string MF takes the fund branch; for example mf or null sends bankId
            // instead, and the constant-first equals avoids a null dereference.
            if ("MF".equals(productType)) {
                BeanLoginedRequest<CommonSender> req;
                CommonSender sender = new CommonSender();
                // Both detail requests send the CLIENT register type as userType.
                String desc = RegisterType.CLIENT.getDescrible();
                sender.put("fundId", productId);
                sender.put("userId", userId);
                sender.put("userType", desc);
                String code = RootApplication.getSignatureMd5();
                // Detail requests use BeanLoginedRequest, while the list request uses BeanRequest.
                req = new BeanLoginedRequest<CommonSender>(sender);
                req.code = code;

                ProductInfoNetRecevier netRec = new ProductInfoNetRecevier();
                // The fragment is the callback, so the fund answer comes back to onResponse, where
                // code 250 opens the detail screen.
                netRec.netGetFundDetailInfo(rootActivity, req, this);
            } else {
                BeanLoginedRequest<CommonSender> req;
                CommonSender sender = new CommonSender();
                String desc = RegisterType.CLIENT.getDescrible();
                sender.put("bankId", productId);
                sender.put("userId", userId);
                sender.put("userType", desc);
                String code = RootApplication.getSignatureMd5();
                req = new BeanLoginedRequest<CommonSender>(sender);
                req.code = code;

                BankProductInfoNetRecevier netRec = new BankProductInfoNetRecevier();
                // The bank answer comes back to onResponse, where code 222 opens the detail
                // screen.
                netRec.netGetBankProductDetailInfo(rootActivity, req, this);
            }
        }
    }
}
