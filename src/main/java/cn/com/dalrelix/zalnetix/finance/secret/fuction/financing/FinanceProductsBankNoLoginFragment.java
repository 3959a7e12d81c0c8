/*
 * Shows a paged list of bank products fetched without a user id, twelve at a time. onViewCreated
 * binds the views, adds a load-more footer, sets the adapter over the shared productList, installs
 * a pull-to-refresh handler and posts an auto-refresh task. loadBankProducts sends the request,
 * and the result comes back through onResponse, onResponseCheckFailed or onErrorResponse, which
 * append to productList and set the footer state. operationType links these steps: Clear makes the
 * next request start at 0 and the next non-empty reply replace the list, while ADD appends from
 * the adapter's current count. Tapping a row only sends users with no login state to the login
 * screen.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.BankProductAdapter3;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BankProductGetInfoNoLoginNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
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
 * 银行理财产品
 */
public class FinanceProductsBankNoLoginFragment extends FinanceSecretFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    
    /**
     * These fields are filled when onViewCreated runs the injector against R.id, so they must not
     * be touched before that call.
     */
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
    LoadMoreController loadMoreView;
    /**
     * The adapter is built over this same list object, so any change here must be followed by
     * notifyDataSetChanged for the list view to show it.
     */
    private List<BankProductInfoEntity> productList = new ArrayList<BankProductInfoEntity>();
    
    /**
     * Package-visible so that the refresh helpers in this package can reach it; only ADD is
     * assigned inside this class, and a Clear value is reset to ADD once a non-empty page arrives.
     */
    DataOperationType operationType;
    
    public FinanceProductsBankNoLoginFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_product_banks, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to run before any of the view fields below are used, or they are still
        // null.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        operationType = DataOperationType.ADD;
        // 只显示银行选项卡的三角标记
        layout_fund_triangle.setVisibility(View.GONE);
        layout_bank_triangle.setVisibility(View.VISIBLE);

        // The 12 here matches accountNum in the request and the >= 12 test in onResponse that
        // decides whether more pages may exist.
        loadMoreView = new LoadMoreController(12, rootActivity, layout_ptoducts_listview, this);
        loadMoreView.setRefreshLayout(rotate_header_list_view_frame);
        
        adapt = new BankProductAdapter3(rootActivity, productList);
        // 包含一个footer view
        layout_ptoducts_listview.addFooterView(loadMoreView.createFooterView());
        // ListView的属性
        // 子控件不获取焦点
        layout_ptoducts_listview.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // 具体的Listview数据Adapter
        layout_ptoducts_listview.setAdapter(adapt);
        layout_ptoducts_listview.setOnItemClickListener(this);

        rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
        rotate_header_list_view_frame.disableWhenHorizontalMove(true);
        // The handler and the delayed task both hold a reference to this fragment, which lets them
        // drive the package-visible loadBankProducts and operationType.
        rotate_header_list_view_frame.setPtrHandler(new FinanceProductsBankNoLoginRefreshHandler(this));

        // The first load starts 200 ms after setup, through the auto-refresh task rather than by a
        // direct call.
        rotate_header_list_view_frame.postDelayed(new FinanceProductsBankNoLoginAutoRefreshTask(this), 200);

    }

    /**
     * Builds the paging request. For example, when the adapter reports 24 items under ADD,
     * startNum is 24, so the server is asked for items 24 onward. Under Clear, startNum is
     * overwritten with 0. The reply is routed back to this fragment's callbacks.
     */
    final void loadBankProducts() {
        String userType = CommonHelper.getRegisterTypeDescrible();
        
        CommonSender getAnswersSend = new CommonSender();
        getAnswersSend.put("accountNum", 12);
        getAnswersSend.put("startNum", adapt.getCount());
        if (operationType == DataOperationType.Clear) {
            getAnswersSend.put("startNum", 0);
        }
        getAnswersSend.put("userType", userType);

        // The signature digest travels in the request bean's code field.
        String token = RootApplication.getSignatureMd5();
        BeanRequest bean = new BeanRequest(getAnswersSend);
        bean.code = token;
        BankProductGetInfoNoLoginNetRecevier bpr = new BankProductGetInfoNoLoginNetRecevier();
        bpr.netGetNoLoginBankProductList(rootActivity, bean, this);
    }

    @Override
    public void onErrorResponse(int type, String errMsg, VolleyError volleyError) {
        super.onErrorResponse(type, errMsg, volleyError);
        // Only request type 222 moves the footer into its failed state; other types are left to
        // the superclass alone.
        if (type == 222) {
            loadMoreView.showLoadFailed();
        }
    }

    @Override
    public <T extends Object> void onResponseCheckFailed(int requestType, int errCode, String errMsg, T response) {
        super.onResponseCheckFailed(requestType, errCode, errMsg, response);
        if (requestType == 222) {
            // A check failure for type 222 counts only when the payload is this fragment's
            // receiver type; otherwise it is ignored here.
            if (!(response instanceof BankProductGetInfoNoLoginNetRecevier)) {
                return;
            }
            loadMoreView.showLoadFailed();
        }
    }

    @Override
    public <T extends Object> void onResponse(int type, String action, T response) {
        super.onResponse(type, action, response);
        if (type == 222) {
            if (!(response instanceof BankProductGetInfoNoLoginNetRecevier)) {
                return;
            }
            BankProductGetInfoNoLoginNetRecevier lopr = (BankProductGetInfoNoLoginNetRecevier) response;

            // A null or empty page leaves productList and any pending Clear untouched and only
            // marks loading as over.
            if (lopr.datas != null && lopr.datas.size() > 0) {

                // The clear happens only after new rows have arrived, so a refresh never blanks
                // the list before the replacement is in hand.
                if (operationType == DataOperationType.Clear) {// 清空咨询操作
                    operationType = DataOperationType.ADD;
                    productList.clear();
                }
                productList.addAll(lopr.datas);
                adapt.notifyDataSetChanged();

                // 选择是否再一次提取缓存
                if (lopr.datas.size() >= 12) {
                    // A full page of 12 or more keeps the load-more footer active. A short page,
                    // for example 5 rows, means the end has been reached.
                    loadMoreView.showLoadMore();
                } else {
                    loadMoreView.showLoadOver();
                }
            } else {
                loadMoreView.showLoadOver();
            }

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        
        // Only the load-more footer is handled. The view is disabled briefly so that repeated taps
        // do not send duplicate page requests.
        if (id == LoadMoreController.getLoadMoreLayoutId()) {// 加载更多
            CommonHelper.disableViewBriefly(v);
            operationType = DataOperationType.ADD;
            loadBankProducts();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		// A missing login controller and an UNLOGIN state are treated alike and open the login
		// screen. Taps by logged-in users do nothing here.
		if(FinanceSecretApplication.getInstance2().getJoleControl()==null||FinanceSecretApplication.getInstance2().getJoleControl().jole == JoleControlModel.Jole.UNLOGIN){
			
			Intent loginIntent = new Intent(rootActivity, LoginActivity.class);
    		startActivity(loginIntent);
    		return;
		}
		
	}
}
