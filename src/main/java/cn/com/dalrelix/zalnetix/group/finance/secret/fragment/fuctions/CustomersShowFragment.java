/*
 * Shows a paged list of client customers of one SearchClientType, read from the fragment
 * arguments, in a pull-to-refresh ListView with a load-more footer. onViewCreated injects the
 * views, sets the title and wires the adapter, footer controller and refresh handler, then posts
 * an auto-refresh task to run 200 ms later. loadCustomers asks for 12 rows starting at the
 * adapter's current count, and the outcome comes back through onResponse, onResponseCheckFailed or
 * onErrorResponse under command 101. The operationType field links a request to its reply: ADD
 * appends the page, while Clear makes the next reply replace the list and then switches back to
 * ADD. onClick routes taps and sends users who are not logged in to LoginActivity first.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel.Jole;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.LoadMoreController;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.ClientReturnAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.SearchClientType;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示客户列表 <br>
 */
public class CustomersShowFragment extends GroupFinanceSecretFragment implements View.OnClickListener {

    /**
     * Argument key for the SearchClientType; onViewCreated casts the stored value to that type, so
     * a value of another type fails with ClassCastException and a missing one with
     * IllegalAccessError.
     */
    public static String NESSARY_PRAMAS = "CustomersFuctionFragment_NESSARY_PRAMAS";
    EventMessage event = null;
    SearchClientType searchClientType = null;
    /**
     * Decides what onResponse does with the next page: ADD appends it to customertList, Clear
     * empties the list first. onResponse turns Clear back into ADD after one reply, so a single
     * Clear affects only one page.
     */
    DataOperationType operationType = null;// 状态类型
    /**
     * Handed to the adapter when it is built; onResponse edits this same list object in place and
     * then calls notifyDataSetChanged.
     */
    List<ClientCustomerEntity> customertList = new ArrayList<ClientCustomerEntity>();

    @ViewInject(viewId = R.id.title)
    TextView title;
    @ViewInject(viewId = R.id.null_pager)
    LinearLayout null_pager;
    @ViewInject(viewId = R.id.rotate_header_list_view_frame)
    PtrClassicFrameLayout rotate_header_list_view_frame;
    @ViewInject(viewId = R.id.layout_ptoducts_listview)
    ListView layout_ptoducts_listview;

    /**
     * A tap on this layout is handled in onClick, where its id finishes rootActivity.
     */
    @ViewInject(viewId = R.id.profole_return, click = true)
    LinearLayout profole_return;

    ClientReturnAdapter adapter;
    /**
     * Footer controller built with 12, the same count sent as clientNum, and with this fragment as
     * click listener, so footer taps reach onClick; the reply and error callbacks switch it
     * between load-more, load-over and load-failed.
     */
    LoadMoreController loadMoreView;

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final boolean requiresLogin() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // view itself.
        return inflater.inflate(R.layout.common_finance_secret_fuction_common_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The annotated view fields are used right after this call, so it has to come before any
        // of them.
        ViewInjector.getInstance().inject(this, view);
        // The fragment must be created with an arguments Bundle; without one getArguments()
        // returns null and this line throws NullPointerException.
        Object param = getArguments().get(NESSARY_PRAMAS);
        if (param == null) {
            throw new IllegalAccessError("SearchClientType 不允许为空");
        } else {
            searchClientType = (SearchClientType) param;
        }

        // 设置头部显示内容
        title.setText(searchClientType.getDescrible());
        // Only clientTypeZuiJia and clientTypeZuiCha change the title set just above, by appending
        // the account string; clientTypeJinQi and any other value keep the bare description.
        switch (searchClientType) {
            case clientTypeJinQi:
                title.setText(searchClientType.getDescrible());
                break;
            case clientTypeZuiJia:
                title.setText(searchClientType.getDescrible() + getString(R.string.common_finance_secret_account));
                break;
            case clientTypeZuiCha:
                title.setText(searchClientType.getDescrible() + getString(R.string.common_finance_secret_account));
                break;
        }

        // Starting in ADD means the first reply is appended to the still empty list.
        operationType = DataOperationType.ADD;
        loadMoreView = new LoadMoreController(12, rootActivity, layout_ptoducts_listview,
                this);

        adapter = new ClientReturnAdapter(rootActivity, customertList);

        // The footer is added before setAdapter; on older Android versions calling addFooterView
        // after setAdapter throws IllegalStateException.
        layout_ptoducts_listview.addFooterView(loadMoreView.createFooterView());
        loadMoreView.setRefreshLayout(rotate_header_list_view_frame);

        // Blocking descendant focus keeps focusable views inside rows from taking the touch, so
        // the adapter, set as OnItemClickListener below, still receives item clicks.
        layout_ptoducts_listview.setDescendantFocusability(ListView.FOCUS_BLOCK_DESCENDANTS);
        layout_ptoducts_listview.setAdapter(adapter);
        layout_ptoducts_listview.setOnItemClickListener(adapter);

        rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
        rotate_header_list_view_frame.disableWhenHorizontalMove(true);
        rotate_header_list_view_frame.setPtrHandler(new CustomersShowRefreshHandler(this));

        // fetch data from network automatically after 200 ms
        rotate_header_list_view_frame.postDelayed(new CustomersShowAutoRefreshTask(this), 200);

    }

    // 分页请求客户列表
    public final void loadCustomers(SearchClientType searchClientType) {
        UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
        // With no current user no request is sent and the footer keeps its present state.
        if (user != null) {
            CommonSender sender = new CommonSender();
            sender.setParam("userId", user.id);

            sender.setParam("clientType", searchClientType.getNumber());
            // clientNum must stay equal to the 12 given to LoadMoreController and the 12 tested in
            // onResponse; otherwise a full page could be read as the last one, or a short page as
            // a full one.
            sender.setParam("clientNum", 12);
            // The offset is the adapter's current count, so a load-more continues where the list
            // ends; with 24 rows shown after two full pages, the request asks for 12 rows starting
            // at 24.
            sender.setParam("startNum", adapter.getCount());
            // A refresh restarts from the first row. The old rows are dropped when the reply
            // arrives.
            if (operationType == DataOperationType.Clear) {
                sender.setParam("startNum", 0);
            }

            String code = RootApplication.getSignatureMd5();

            BeanLoginedRequest<CommonSender> requestModel = new BeanLoginedRequest<CommonSender>(sender);
            requestModel.code = code;
            // The fragment passes itself as listener, so the outcome arrives in onResponse,
            // onResponseCheckFailed or onErrorResponse below.
            new ClientCustomerNetRecevier().netGetAllClientsList(rootActivity, requestModel, this);
        }
    }

    @Override
    public void onErrorResponse(int cmd, String action, VolleyError error) {
        // Superclass handling runs for every command; only command 101 also updates the footer
        // here, and any transport error for it marks the load as failed without looking at a
        // payload.
        super.onErrorResponse(cmd, action, error);

        switch (cmd) {
            case 101:
                loadMoreView.showLoadFailed();
                break;
        }
    }

    @Override
    public <T> void onResponseCheckFailed(int cmd, int resultCode, String resultMsg, T extra) {
        // A reply that fails the result check marks the footer failed only when the payload is a
        // ClientCustomerNetRecevier; customertList and operationType stay untouched, so a pending
        // Clear still applies to the next successful reply.
        super.onResponseCheckFailed(cmd, resultCode, resultMsg, extra);
        switch (cmd) {
            case 101:
                if (extra instanceof ClientCustomerNetRecevier) {
                    loadMoreView.showLoadFailed();
                }
                break;
        }
    }

    @Override
    public <T> void onResponse(int cmd, String action, T extra) {
        super.onResponse(cmd, action, extra);
        switch (cmd) {
            case 101:
                if (extra instanceof ClientCustomerNetRecevier) {
                    ClientCustomerNetRecevier clientCustomerNetRecevier = (ClientCustomerNetRecevier) extra;

                    // A null or empty reply shows load-over. In Clear mode it also empties the
                    // list.
                    if (clientCustomerNetRecevier.datas != null && clientCustomerNetRecevier.datas.size() > 0) {
                        // Clearing right before addAll swaps old rows for the new page with a
                        // single notify, and resetting to ADD makes later load-more replies
                        // append. Example: with 30 rows shown, a refresh that returns 12 leaves
                        // exactly those 12.
                        if (operationType == DataOperationType.Clear) {
                            operationType = DataOperationType.ADD;
                            customertList.clear();
                        }
                        customertList.addAll(clientCustomerNetRecevier.datas);
                        adapter.notifyDataSetChanged();

                        /**
                         * 要是datas总数小于12就代表没数据了
                         */
                        if (clientCustomerNetRecevier.datas.size() >= 12) {
                            loadMoreView.showLoadMore();
                        } else {
                            loadMoreView.showLoadOver();
                        }
                    } else {
                        // A null or empty page in ADD mode leaves the list as it was; in Clear
                        // mode the list is emptied and the adapter notified, so old rows do not
                        // survive a refresh that found nothing.
                        if (operationType == DataOperationType.Clear) {
                            operationType = DataOperationType.ADD;
                            customertList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        loadMoreView.showLoadOver();
                    }
                    // The empty view is only attached once a command 101 reply has been handled,
                    // so null_pager cannot appear during the initial 200 ms wait or while the
                    // first request is pending.
                    layout_ptoducts_listview.setEmptyView(null_pager);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // The tapped view goes through CommonHelper.disableViewBriefly before any branch runs, the
        // login redirect included.
        CommonHelper.disableViewBriefly(v);
        // A null role controller and the UNLOGIN role both open LoginActivity and return, so no
        // branch below runs while logged out, not even load-more or return.
        if (null == FinanceSecretApplication.getInstance2().getJoleControl()
                || FinanceSecretApplication.getInstance2().getJoleControl().jole == Jole.UNLOGIN) {
            // 未登录
            startActivity(new Intent(rootActivity, LoginActivity.class));
            return;
        }

        if (id == R.id.btn_set_new_access) {
            Intent intent = new Intent(this.getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
            // Both buttons start the same activity and differ only in the index extra, 1106 here
            // and 1105 below.
            intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1106);
            startActivity(intent);
        } else if (id == R.id.btn_set_new_later) {
            Intent intent = new Intent(this.getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
            intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1105);
            startActivity(intent);
        } else if (id == loadMoreView.getLoadMoreLayoutId()) {
            // Setting ADD before loading means a footer tap appends its page even if a Clear was
            // still pending.
            operationType = DataOperationType.ADD;
            loadCustomers(searchClientType);
        } else if (id == R.id.profole_return) {
            // Finishing rootActivity closes the whole host activity, not only this fragment.
            rootActivity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
