/*
 * Shows bank products in pages of 12 under a pull-to-refresh frame with a load-more footer.
 * operationType decides how the next reply is applied: ADD appends a page, Clear restarts from
 * offset 0 and replaces the list once a page with rows arrives. requestBankProducts builds the
 * paged request from the adapter's current count, and onResponse, onErrorResponse and
 * onResponseCheckFailed, keyed on request id 211, move the footer between load-more, load-over and
 * load-failed states. A footer click asks for the following page.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.BankProductAdapter3;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BankProductGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.LoadMoreController;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行理财产品的页面
 */
public class FinanceProductsBankFragment extends FinanceSecretFragment
        implements OnClickListener {
    /**
     * Footer controller, built with page size 12; the same number is sent as accountNum and used
     * as the full-page threshold in onResponse, so the three change together.
     */
    LoadMoreController loadMoreView;
    @ViewInject(fieldName = "layout_ptoducts_listview")
    ListView layout_ptoducts_listview;
    @ViewInject(fieldName = "layout_null_info")
    RelativeLayout layout_null_info;
    @ViewInject(fieldName = "layout_fund_triangle")
    LinearLayout layout_fund_triangle;
    @ViewInject(fieldName = "layout_bank_triangle")
    LinearLayout layout_bank_triangle;
    @ViewInject(fieldName = "rotate_header_list_view_frame")
    PtrClassicFrameLayout rotate_header_list_view_frame;

    private BankProductAdapter3 adapt;
    private List<BankProductInfoEntity> productList = new ArrayList<BankProductInfoEntity>();
    /**
     * Either ADD or Clear; starts as ADD in onViewCreated and goes back to ADD after a Clear reply
     * with rows or on a footer click.
     */
    DataOperationType operationType;


    public FinanceProductsBankFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_product_banks,
                container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

        operationType = DataOperationType.ADD;
        // Points the tab triangle at the bank tab.
        layout_fund_triangle.setVisibility(View.GONE);
        layout_bank_triangle.setVisibility(View.VISIBLE);

        // Receives this fragment as listener; onClick recognises the footer by comparing with
        // getLoadMoreLayoutId.
        loadMoreView = new LoadMoreController(12, rootActivity,
                layout_ptoducts_listview, this);
        loadMoreView.setRefreshLayout(rotate_header_list_view_frame);
        adapt = new BankProductAdapter3(rootActivity, productList);
        // The footer is added before setAdapter, as ListView requires on older Android versions.
        layout_ptoducts_listview.addFooterView(loadMoreView.createFooterView());
        layout_ptoducts_listview.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        layout_ptoducts_listview.setAdapter(adapt);
        layout_ptoducts_listview.setOnItemClickListener(adapt);

        rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
        rotate_header_list_view_frame.disableWhenHorizontalMove(true);
        rotate_header_list_view_frame.setPtrHandler(new FinanceProductsBankRefreshHandler(this));
        rotate_header_list_view_frame.postDelayed(new FinanceProductsBankAutoRefreshTask(this), 200);
    }

    /**
     * The offset is the number of rows the adapter holds: with 24 rows shown the request carries
     * startNum 24 and accountNum 12. In Clear mode startNum is put again as 0, while the old rows
     * stay on screen until the reply arrives. Nothing is sent when no user is logged in.
     */
    final void requestBankProducts() {
        JoleControlModel jole = FinanceSecretApplication.getInstance2().getJoleControl();
        UserModel userModel = jole.getCurrentUser();
        if (userModel != null) {
            Long userId = userModel.getId();
            String userType = CommonHelper.getRegisterTypeDescrible();
            CommonSender sender = new CommonSender();
            sender.put("accountNum", 12);
            sender.put("startNum", adapt.getCount());
            if (operationType == DataOperationType.Clear)
            {
                sender.put("startNum", 0);
            }
            sender.put("userId", userId);
            sender.put("userType", userType);
            String strCode = RootApplication.getSignatureMd5();
            BeanLoginedRequest<CommonSender> beanLoginedRequest = new BeanLoginedRequest<CommonSender>(sender);
            beanLoginedRequest.code = strCode;
            new BankProductGetInfoNetRecevier().netGetBankProductList(rootActivity, beanLoginedRequest, this);
        }
    }

    @Override
    public void onErrorResponse(int requestId, String requstTag, VolleyError error) {
        super.onErrorResponse(requestId, requstTag, error);
        // Only a failed page request, id 211, puts the footer into its failed state.
        if (requestId == 211) {
            loadMoreView.showLoadFailed();
        }
    }

    @Override
    public <T> void onResponseCheckFailed(
            int requestId, int requstResult, String requstTag, T data) {
        super.onResponseCheckFailed(requestId, requstResult, requstTag, data);
        if (requestId == 211 && data instanceof BankProductGetInfoNetRecevier) {
            loadMoreView.showLoadFailed();
        }
    }

    @Override
    public <T> void onResponse(int requestId, String requstTag, T data) {
        super.onResponse(requestId, requstTag, data);
        switch (requestId) {
            case 211:
                if (data instanceof BankProductGetInfoNetRecevier) {
                    BankProductGetInfoNetRecevier rc = (BankProductGetInfoNetRecevier) data;
                    // Clear mode is applied only when the reply has rows: the list is emptied, the
                    // new page appended and the mode set back to ADD. An empty reply leaves the
                    // shown rows and the Clear mode as they are.
                    if (rc.datas != null && rc.datas.size() > 0) {
                        if (operationType== DataOperationType.Clear)
                        {
                            operationType=DataOperationType.ADD;
                            productList.clear();
                        }
                        productList.addAll(rc.datas);
                        adapt.notifyDataSetChanged();
                        // A full page of 12 means more may follow; a shorter page, say 7 rows,
                        // ends paging with load-over.
                        if (rc.datas.size() >= 12) {
                            loadMoreView.showLoadMore();
                        } else {
                            loadMoreView.showLoadOver();
                        }
                    } else {
                        loadMoreView.showLoadOver();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Disables the clicked view briefly so that rapid taps do not fire several page requests.
        CommonHelper.disableViewBriefly(v);
        int id = v.getId();
        // A footer click forces ADD, so the next page is appended even if a Clear was pending.
        if (id == loadMoreView.getLoadMoreLayoutId()) {
            operationType=DataOperationType.ADD;
            requestBankProducts();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
