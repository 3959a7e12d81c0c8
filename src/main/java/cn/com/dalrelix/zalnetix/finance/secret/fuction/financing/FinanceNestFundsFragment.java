/*
 * Lists the funds of type New for the current user, reusing the best-funds layout with its own
 * title string and a FundProductAdapter. onViewCreated wires the injected views, the adapter over
 * productList, and a pull-to-refresh frame whose handler and 200 ms auto-refresh task both receive
 * this fragment. requestNestFunds sends the signed request; onResponse replaces productList when
 * request id 221 returns a BestOrNestProductGetInfoNetRecevier, and onErrorResponse just ends the
 * refresh. The title-bar back view closes the host activity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.FundProductAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BestOrNestProductGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

/**
 * 新基金页面
 */
public class FinanceNestFundsFragment extends FinanceSecretFragment
        implements OnClickListener {

    @ViewInject(fieldName = "title")
    TextView title;
    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;
    @ViewInject(fieldName = "rotate_header_list_view_frame")
    PtrClassicFrameLayout rotate_header_list_view_frame;
    @ViewInject(fieldName = "layout_ptoducts_listview")
    ListView layout_ptoducts_listview;

    /**
     * Assigned in onViewCreated and used by onResponse to refresh the rows, so replies are only
     * processed once the view exists.
     */
    private FundProductAdapter adapt;

    /**
     * Same list instance passed to the adapter; it is cleared and refilled in place, never
     * reassigned.
     */
    List<ProductInfoEntity> productList = new ArrayList<ProductInfoEntity>();


    public FinanceNestFundsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Shares the fragment_best_funds layout, so the ids injected below must exist in that
        // layout; the title text set after injection is what tells the pages apart.
        View mView = inflater.inflate(R.layout.fragment_best_funds,
                container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_nest_title));
        profole_return.setOnClickListener(this);

        adapt = new FundProductAdapter(rootActivity, productList);
        // Row children cannot take focus, letting a row tap reach the adapter, which is also the
        // item click listener.
        layout_ptoducts_listview.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        layout_ptoducts_listview.setAdapter(adapt);
        layout_ptoducts_listview.setOnItemClickListener(adapt);

        // Ties the last-update time shown in the header to this fragment and ignores a pull once
        // the gesture turns horizontal.
        rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
        rotate_header_list_view_frame.disableWhenHorizontalMove(true);
        rotate_header_list_view_frame.setPtrHandler(new FinanceNestFundsRefreshHandler(this));
        // The initial load runs from a task posted 200 ms later rather than from this method.
        rotate_header_list_view_frame.postDelayed(new FinanceNestFundsAutoRefreshTask(this), 200);

    }

    /**
     * 请求新基金列表
     */
    static void requestNestFunds(FinanceNestFundsFragment fragment) {
        // Nothing is sent, and so no callback arrives, when no user is logged in. The request
        // differs from the best-funds one only in fundType New; user id, register type text and
        // the getSignatureMd5 value as code are filled the same way.
        UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
        if (userModel != null) {
            Long userId = userModel.getId();
            String userType = CommonHelper.getRegisterTypeDescrible();
            CommonSender sender = new CommonSender();
            sender.put("fundType", "New");
            sender.put("userId", userId);
            sender.put("userType", userType);
            String strCode = RootApplication.getSignatureMd5();
            BeanLoginedRequest<CommonSender> beanLoginedRequest = new BeanLoginedRequest<CommonSender>(sender);
            beanLoginedRequest.code = strCode;
            new BestOrNestProductGetInfoNetRecevier().netGetBestOrNewFundInfo(fragment.rootActivity, beanLoginedRequest, fragment);
        }
    }

    @Override
    public void onErrorResponse(int requestId, String requstTag, VolleyError error) {
        super.onErrorResponse(requestId, requstTag, error);
        // On failure only the refresh animation stops; rows already shown stay.
        CommonHelper.finishRefresh(rotate_header_list_view_frame);
    }

    @Override
    public <T> void onResponseCheckFailed(int requestId, int requstResult, String requstTag, T data) {
        super.onResponseCheckFailed(requestId, requstResult, requstTag, data);
    }

    @Override
    public <T> void onResponse(int requestId, String requstTag, T data) {
        super.onResponse(requestId, requstTag, data);
        // Request id 221 is the only one handled, and only when the payload has the expected
        // receiver type.
        switch (requestId) {
            case 221:
                if (data instanceof BestOrNestProductGetInfoNetRecevier) {
                    BestOrNestProductGetInfoNetRecevier receiver = (BestOrNestProductGetInfoNetRecevier) data;

                    // Each successful response replaces the whole list, because this page has
                    // no paging. A null or empty result leaves the list empty.
                    productList.clear();
                    // Finished before the data check so an empty reply still ends the refresh
                    // animation.
                    CommonHelper.finishRefresh(rotate_header_list_view_frame);
                    if (receiver.datas != null && receiver.datas.size() > 0) {
                        productList.addAll(receiver.datas);
                    }
                    adapt.notifyDataSetChanged();

                }
                break;

            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back view in the title bar; it is the only view this fragment registers for clicks.
        if (id == R.id.profole_return) {
            getActivity().finish();
        }


    }


    @Override

    public void onDestroy() {
        super.onDestroy();
    }


}
