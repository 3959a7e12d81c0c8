/*
 * Lets the user pick products for warnings from a paged list with pull-to-refresh and a load-more
 * footer, then submit them. Pages of 12 are fetched by loadProductInfo and appended in onResponse;
 * operationType decides whether a reply appends (ADD) or replaces the list (Clear). IDs chosen in
 * the list adapter and IDs returned from the search screen meet in one set, which commitSelection
 * joins and sends. A successful commit sets RESULT_OK on the host activity and finishes it, while
 * failures of the page request switch the footer to its failed state.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsSearchFragmentControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.SelectFundAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.control.FuctionsSearchType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.CommitSeletNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.WarnAddProductNetRecevier;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OptionalProductFragment extends FinanceSecretFragment implements View.OnClickListener {

    public static final String FRAGMENT_Fund_Info = "OptionalProductFragment_client";


    @ViewInject(fieldName = "title")
    TextView title;
    @ViewInject(fieldName = "profole_return")
    LinearLayout profole_return;
    @ViewInject(fieldName = "profile_ok")
    TextView profile_ok;
    @ViewInject(fieldName = "layout_ptoducts_listview")
    ListView layout_ptoducts_listview;
    @ViewInject(fieldName = "searchButton")
    Button searchButton;
    @ViewInject(fieldName = "rotate_header_list_view_frame")
    PtrClassicFrameLayout rotate_header_list_view_frame;


    /**
     * ADD appends the next page; Clear makes the next request start at offset 0 and its reply
     * replace the current rows, after which the mode reverts to ADD.
     */
    DataOperationType operationType;

    LoadMoreController loadMoreView;

    /**
     * Backing list shared with the adapter; replies change it in place and then notify the
     * adapter.
     */
    List<ProductInfoEntity> productList = new ArrayList<ProductInfoEntity>();

    private SelectFundAdapter adapt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_optional_product, container, false);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

        operationType = DataOperationType.ADD;
        title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_select_product));
        profile_ok.setOnClickListener(this);
        profole_return.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        // Page size 12 here matches recordNum in loadProductInfo and the full-page test in
        // onResponse.
        loadMoreView = new LoadMoreController(12, rootActivity, layout_ptoducts_listview, this);
        adapt = new SelectFundAdapter(rootActivity, productList);

        // The footer is added before setAdapter is called.
        layout_ptoducts_listview.addFooterView(loadMoreView.createFooterView());
        loadMoreView.setRefreshLayout(rotate_header_list_view_frame);

        // Stops focusable widgets inside rows from taking focus, so taps still reach the list's
        // item click listener, here the adapter.
        layout_ptoducts_listview.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        layout_ptoducts_listview.setAdapter(adapt);
        layout_ptoducts_listview.setOnItemClickListener(adapt);

        rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
        rotate_header_list_view_frame.disableWhenHorizontalMove(true);
        rotate_header_list_view_frame.setPtrHandler(new OptionalProductRefreshHandler(this));
        // Schedules OptionalProductAutoRefreshTask 200 ms after the refresh handler and adapter
        // are in place.
        rotate_header_list_view_frame.postDelayed(new OptionalProductAutoRefreshTask(this), 200);


    }


    /**
     * Requests one page of up to 12 products for the current user, synchronized on the fragment;
     * returns silently when there is no user.
     */
    final synchronized void loadProductInfo() {

        UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();

        if (user == null)
            return;

        Long userId = user.getId();

        String userType = CommonHelper.getRegisterTypeDescrible();


        CommonSender sender = new CommonSender();
        sender.put("recordNum", 12);
        // The offset is the adapter's current count, e.g. 24 after two full pages, so the next
        // reply appends rows 25 to 36; Clear overrides it with 0 to fetch from the start.
        sender.put("startNum", adapt.getCount());
        if (operationType == DataOperationType.Clear) {
            sender.put("startNum", 0);
        }
        sender.put("userId", userId);
        sender.put("userType", userType);

        String signtrue = RootApplication.getSignatureMd5();
        BeanLoginedRequest request = new BeanLoginedRequest(sender);
        request.code = signtrue;

        WarnAddProductNetRecevier reseve = new WarnAddProductNetRecevier();
        reseve.netGetProductInfo(rootActivity, request, this);

    }

    @Override
    public void onErrorResponse(int requestID, String response, VolleyError error) {
        super.onErrorResponse(requestID, response, error);

        // Only the page request, ID 1113, updates the footer on network errors; other IDs are left
        // to the base class.
        if (requestID == 1113) {

            loadMoreView.showLoadFailed();

        }
    }

    @Override
    public <T> void onResponseCheckFailed(int requestID, int errorCode, String response, T t) {
        super.onResponseCheckFailed(requestID, errorCode, response, t);

        // A page reply that fails the server check gets the same failed footer as a network error.
        if (requestID == 1113 && t instanceof WarnAddProductNetRecevier) {

            loadMoreView.showLoadFailed();

        }
    }

    @Override
    public <T> void onResponse(int requestID, String response, T t) {
        super.onResponse(requestID, response, t);

        if (requestID == 1113 && t instanceof WarnAddProductNetRecevier) {
            WarnAddProductNetRecevier recive = (WarnAddProductNetRecevier) t;
            // An empty or null reply marks the list as finished. In Clear mode it also empties
            // the list.
            if (recive.datas != null && recive.datas.size() > 0) {

                // The first non-empty reply after a refresh clears the old rows before appending,
                // so the list is not doubled.
                if (operationType == DataOperationType.Clear) {
                    operationType = DataOperationType.ADD;
                    productList.clear();
                }

                productList.addAll(recive.datas);
                adapt.notifyDataSetChanged();

                // A full page of 12 means more may exist; e.g. a reply of 7 rows means the end was
                // reached and the footer shows load over.
                if (recive.datas.size() >= 12) {
                    loadMoreView.showLoadMore();
                } else {
                    loadMoreView.showLoadOver();
                }

            } else {
                if (operationType == DataOperationType.Clear) {
                    operationType = DataOperationType.ADD;
                    productList.clear();
                    adapt.notifyDataSetChanged();
                }
                loadMoreView.showLoadOver();

            }
        } else if (requestID == 405 && t instanceof CommitSeletNetRecevier) {
            // 405 is the commit reply: it shows a success toast, then returns RESULT_OK with an
            // empty Intent and closes the host activity.
            toast(rootActivity, "产品预警添加成功");

            Intent intent = new Intent();
            rootActivity.setResult(Activity.RESULT_OK, intent);
            rootActivity.finish();

        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Runs for every click before dispatch, so it also covers the commit and load-more taps.
        CommonHelper.disableViewBriefly(v);
        if (id == R.id.btn_best_product) {

            Intent bestIntent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
            bestIntent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1106);
            startActivity(bestIntent);

        } else if (id == R.id.btn_nest_product) {

            Intent longIntent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
            longIntent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1105);
            startActivity(longIntent);

        } else if (id == loadMoreView.getLoadMoreLayoutId()) {

            // Load-more footer tap forces ADD, so the reply appends after the current rows.
            operationType = DataOperationType.ADD;
            loadProductInfo();

        } else if (id == R.id.profole_return) {

            getActivity().finish();

        } else if (id == R.id.profile_ok) {

            commitSelection();

        } else if (id == R.id.searchButton) {
            // Opens the search screen in warning-product selection mode; the chosen IDs come back
            // in onActivityResult under OptionalProductFragment_Result.
            Intent intent = new Intent(rootActivity, FuctionsSearchFragmentControlActivity.class);
            intent.putExtra(FuctionsSearchFragmentControlActivity.FRAGMENT_INDEX, 2);
            Bundle bundle = new Bundle();
            bundle.putSerializable("FuctionsWarnProductAddDatasRefreshFragment_OPeration", FuctionsSearchType.WarnSelectProductors);
            intent.putExtras(bundle);
            startActivityForResult(intent, SelectProducrFragment_Request);
        }
    }

    /**
     * Extra key under which the search screen returns its HashSet of selected IDs.
     */
    public static final String OptionalProductFragment_Result = "Select_SelectproductFragment_Result";
    /**
     * Request code pairing the search launch with onActivityResult.
     */
    public static final int SelectProducrFragment_Request = 0x66;

    /**
     * Merges the adapter's selected IDs into set, joins them and sends them as product warnings;
     * with nothing selected it shows a prompt instead.
     */
    private void commitSelection() {


        StringBuffer sb = new StringBuffer();
        set.addAll(adapt.getSelectedIds());
        if (set.size() > 0) {

            for (String pramas : set) {
                // Each ID gets a trailing comma, e.g. {A, B} gives "A,B," in the set's iteration
                // order, which a HashSet does not fix.
                sb.append(pramas + ",");
            }

            String ids = sb.toString();

            UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();

            // Without a current user nothing is sent and no message is shown.
            if (user == null)
                return;

            Long userId = user.getId();

            String userType = CommonHelper.getRegisterTypeDescrible();

            CommonSender sender = new CommonSender();
            sender.put("userId", userId);
            sender.put("userType", userType);
            sender.put("warningIds", ids);
            sender.put("warningType", "product");

            String signtrue = RootApplication.getSignatureMd5();
            BeanLoginedRequest request = new BeanLoginedRequest(sender);
            request.code = signtrue;

            CommitSeletNetRecevier reseve = new CommitSeletNetRecevier();
            reseve.netGetAddWarningProduct(rootActivity, request, this);


        } else {
            toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.fragment_select_product_info));
        }


    }

    /**
     * Selected IDs from both the adapter and the search screen; as a HashSet, an ID picked in both
     * places is sent once.
     */
    private Set<String> set = new HashSet<String>();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are merged; any other result code leaves the selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {


                case SelectProducrFragment_Request:
                    if (data != null) {
                        HashSet<String> set2 = (HashSet<String>) data.getSerializableExtra(OptionalProductFragment_Result);
                        // The search selections join set here and reach the server only on the
                        // next commit, merged with the adapter's picks.
                        set.addAll(set2);
                    }

                    break;
                default:
                    break;
            }
        }
    }
}
