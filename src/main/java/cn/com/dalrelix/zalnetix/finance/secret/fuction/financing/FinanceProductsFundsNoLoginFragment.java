/*
 * Shows a paged list of fund products fetched without a user id, twelve at a time, beneath a
 * header with two buttons. onViewCreated injects views from the fragment layout and the header,
 * wires the buttons, footer, adapter and pull-to-refresh, and posts an auto-refresh task.
 * loadNoLoginFundProducts sends the paging request, and its result returns through onResponse,
 * onResponseCheckFailed or onErrorResponse, which update productList and the footer. operationType
 * decides whether the next request restarts at 0 and replaces the list (Clear) or appends (ADD).
 * Header buttons and rows only route users with no login state to the login screen.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.ProductListAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductGetInfoNoLoginNetRecevier;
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
 * 证券理财产品
 */
public class FinanceProductsFundsNoLoginFragment extends FinanceSecretFragment implements View.OnClickListener,AdapterView.OnItemClickListener {
	/**
	 * Bound by the injector in onViewCreated; these buttons are only usable after the second pass
	 * over the header layout.
	 */
	@ViewInject(fieldName = "btn_best_product")
	Button btn_best_product;
	@ViewInject(fieldName = "btn_nest_product")
	Button btn_nest_product;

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

	private ProductListAdapter adapt;
	/**
	 * Package-visible for the refresh helpers in this package; this class only assigns ADD, and a
	 * Clear value is consumed by the next non-null reply.
	 */
	DataOperationType operationType;
	LoadMoreController loadMoreView;
	
	/**
	 * The adapter reads this same list object, so each change needs notifyDataSetChanged.
	 */
	List<ProductInfoEntity> productList = new ArrayList<ProductInfoEntity>();

	public FinanceProductsFundsNoLoginFragment() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_product_funds, container, false);
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
		
		LayoutInflater inflate = LayoutInflater.from(rootActivity);
		View con = inflate.inflate(R.layout.layout_part_fund, null, false);
		// A second injection pass binds fields whose views are in the parentless header layout.
		ViewInjector.getInstance().injectWithClass(this, con, R.id.class);
		
		operationType = DataOperationType.ADD;

		btn_best_product.setOnClickListener(this);
		btn_nest_product.setOnClickListener(this);
		
		// The footer page size of 12 matches accountNum and the threshold in onResponse.
		loadMoreView = new LoadMoreController(12, rootActivity, layout_ptoducts_listview, this);
		loadMoreView.setRefreshLayout(rotate_header_list_view_frame);
		
		adapt = new ProductListAdapter(rootActivity, productList);
		// 包含一个footer view
		layout_ptoducts_listview.addFooterView(loadMoreView.createFooterView());
		// ListView的属性
		// 子控件不获取焦点
		layout_ptoducts_listview.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		// 具体的Listview数据Adapter
		
		layout_ptoducts_listview.setAdapter(adapt);
		layout_ptoducts_listview.setOnItemClickListener(this);
		// The header is non-selectable and carries no data, so row clicks reaching onItemClick are
		// never for it.
		layout_ptoducts_listview.addHeaderView(con, null, false);
		
		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);
		rotate_header_list_view_frame.setPtrHandler(new FinanceProductsFundsNoLoginRefreshHandler(this));

		// The first load runs 200 ms after setup via the auto-refresh task.
		rotate_header_list_view_frame.postDelayed(new FinanceProductsFundsNoLoginAutoRefreshTask(this), 200);
	}

	/**
	 * Sends only paging fields, with no user id or user type. For example, an adapter count of 36
	 * under ADD asks from 36, while Clear forces 0. The reply arrives at this fragment's
	 * callbacks.
	 */
	final synchronized void loadNoLoginFundProducts() {
		
		CommonSender getAnswersSend = new CommonSender();
		getAnswersSend.put("accountNum", 12);
		getAnswersSend.put("startNum", adapt.getCount());
		if(operationType==DataOperationType.Clear){
			getAnswersSend.put("startNum", 0);
		}

		String token = RootApplication.getSignatureMd5();
		BeanRequest bean = new BeanRequest(getAnswersSend);
		bean.code = token;
		ProductGetInfoNoLoginNetRecevier bpr = new ProductGetInfoNoLoginNetRecevier();
		bpr.netGetNoLoginFundsInfoList(rootActivity, bean, this);
	}

	@Override
	public void onErrorResponse(int type, String errMsg, VolleyError volleyError) {
		super.onErrorResponse(type, errMsg, volleyError);
		// Only request type 220 moves the footer to its failed state.
		if (type == 220) {
			loadMoreView.showLoadFailed();
		}
	}
	
	@Override
	public <T extends Object> void onResponseCheckFailed(int requestType, int errCode, String errMsg, T response) {
		super.onResponseCheckFailed(requestType, errCode, errMsg, response);
		// For type 220, the failure is acted on only when the payload is the expected receiver
		// type.
		if (requestType == 220) {
			if(!(response instanceof ProductGetInfoNoLoginNetRecevier)){
				return;
			}
			loadMoreView.showLoadFailed();
		}
		
	}
	
	@Override
	public <T extends Object> void onResponse(int type, String action, T response) {
		super.onResponse(type, action, response);
		if (type == 220) {
			if(!(response instanceof ProductGetInfoNoLoginNetRecevier)){
				return;
			}
			ProductGetInfoNoLoginNetRecevier lopr = (ProductGetInfoNoLoginNetRecevier) response;
			// A non-null but empty list still empties the rows under Clear, and because 0 < 12 it
			// ends paging.
			if (lopr.datas != null) {
				
				if (operationType==DataOperationType.Clear) {// 清空咨询操作
					operationType = DataOperationType.ADD;
					productList.clear();
				}
				productList.addAll(lopr.datas);
				adapt.notifyDataSetChanged();
				
				// 选择是否再一次提取缓存
				if (lopr.datas.size() >= 12) {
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
		// The view is disabled briefly before dispatch, so both load-more and the header buttons
		// are protected from repeated taps.
		CommonHelper.disableViewBriefly(v);
		// Load-more works without a login. Any other click, which here means the two header
		// buttons, only opens the login screen when there is no login state, and otherwise does
		// nothing.
		if (id == LoadMoreController.getLoadMoreLayoutId()) {// 加载更多
			operationType = DataOperationType.ADD;
			loadNoLoginFundProducts();
		}else{
			if(FinanceSecretApplication.getInstance2().getJoleControl()==null||FinanceSecretApplication.getInstance2().getJoleControl().jole == JoleControlModel.Jole.UNLOGIN){
				
				Intent loginIntent = new Intent(rootActivity, LoginActivity.class);
				startActivity(loginIntent);
				return;
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		// A missing login controller counts the same as UNLOGIN. For logged-in users a row tap has
		// no effect here.
		if(FinanceSecretApplication.getInstance2().getJoleControl()==null||FinanceSecretApplication.getInstance2().getJoleControl().jole == JoleControlModel.Jole.UNLOGIN){
			
			Intent loginIntent = new Intent(rootActivity, LoginActivity.class);
			startActivity(loginIntent);
			return;
		}
		
	}
}
