/*
 * Shows a paged list of fund products for the current logged-in user, twelve at a time, with a
 * header holding two buttons that open product screens. onViewCreated injects views from both the
 * fragment layout and the inflated header, wires the buttons, footer, adapter and pull-to-refresh,
 * and posts an auto-refresh task. loadFundProducts sends a logged-in request carrying the user id,
 * and its result returns through onResponse, onResponseCheckFailed or onErrorResponse, which
 * update productList and the footer. operationType is the shared state that makes the next request
 * start at 0 and replace the list (Clear) or append (ADD). Every click first requires a login
 * state.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.ProductListAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductGetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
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
 * 证券理财产品
 */
public class FinanceProductsFundsFragment extends FinanceSecretFragment implements View.OnClickListener {
	/**
	 * Filled by the injector in onViewCreated; the buttons are wired only after both the fragment
	 * layout and the header layout have been injected.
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
	 * Package-visible for the refresh helpers in this package; inside this class it is only ever
	 * set to ADD, and a Clear value is consumed by the next non-null reply.
	 */
	DataOperationType operationType;
	LoadMoreController loadMoreView;

	/**
	 * Shared with the adapter as the same list object, so changes here need notifyDataSetChanged
	 * to appear on screen.
	 */
	List<ProductInfoEntity> productList = new ArrayList<ProductInfoEntity>();

	public FinanceProductsFundsFragment() {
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
		// A second injection pass over the header layout, which was inflated with no parent, so
		// that fields whose views live in the header also get bound.
		ViewInjector.getInstance().injectWithClass(this, con, R.id.class);

		operationType = DataOperationType.ADD;

		btn_best_product.setOnClickListener(this);
		btn_nest_product.setOnClickListener(this);

		// Page size 12, the same value as accountNum in the request and the threshold in
		// onResponse.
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
		// Row clicks go straight to the adapter, unlike the footer and buttons, which go to
		// onClick.
		layout_ptoducts_listview.setOnItemClickListener(adapt);
		// The header is added as non-selectable with no data, so it cannot be picked as a product
		// row.
		layout_ptoducts_listview.addHeaderView(con, null, false);

		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);
		rotate_header_list_view_frame.setPtrHandler(new FinanceProductsFundsRefreshHandler(this));

		// The first load is started 200 ms after setup by the auto-refresh task.
		rotate_header_list_view_frame.postDelayed(new FinanceProductsFundsAutoRefreshTask(this), 200);
	}

	/**
	 * Returns without sending anything when there is no current user, so the footer keeps whatever
	 * state it had. Otherwise, for example, if the adapter reports 12 items under ADD, startNum is
	 * 12. Under Clear it is 0. The user id and register type are added, and the reply comes back
	 * to this fragment.
	 */
	final synchronized void loadFundProducts() {
		UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if (user == null) {
			return;
		}
		Long userId = user.getId();
		String userType = CommonHelper.getRegisterTypeDescrible();

		CommonSender getAnswersSend = new CommonSender();
		getAnswersSend.put("accountNum", 12);
		getAnswersSend.put("startNum", adapt.getCount());
		if (operationType == DataOperationType.Clear) {
			getAnswersSend.put("startNum", 0);
		}
		getAnswersSend.put("userId", userId);
		getAnswersSend.put("userType", userType);

		String token = RootApplication.getSignatureMd5();
		// The logged-in request bean carries the signature digest in its code field.
		BeanLoginedRequest bean = new BeanLoginedRequest(getAnswersSend);
		bean.code = token;
		ProductGetInfoNetRecevier bpr = new ProductGetInfoNetRecevier();
		bpr.netGetFundsInfoList(rootActivity, bean, this);
	}

	@Override
	public void onErrorResponse(int type, String errMsg, VolleyError volleyError) {
		super.onErrorResponse(type, errMsg, volleyError);
		// Only request type 210 sets the footer to failed.
		if (type == 210) {
			loadMoreView.showLoadFailed();
		}
	}

	@Override
	public <T extends Object> void onResponseCheckFailed(int requestType, int errCode, String errMsg, T response) {
		super.onResponseCheckFailed(requestType, errCode, errMsg, response);
		// For type 210, the failure is acted on only when the payload is the expected receiver
		// type.
		if (requestType == 210) {
			if (!(response instanceof ProductGetInfoNetRecevier)) {
				return;
			}
			loadMoreView.showLoadFailed();
		}

	}

	@Override
	public <T extends Object> void onResponse(int type, String action, T response) {
		super.onResponse(type, action, response);

		if (type == 210) {
			if (!(response instanceof ProductGetInfoNetRecevier)) {
				return;
			}
			ProductGetInfoNetRecevier lopr = (ProductGetInfoNetRecevier) response;
			// Any non-null list is applied, even an empty one. An empty list still clears the rows
			// under Clear, and because 0 < 12 it marks loading as over.
			if (lopr.datas != null) {

				if (operationType == DataOperationType.Clear) {// 清空咨询操作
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
		// This check comes before the id dispatch, so every click, including load-more, sends a
		// user without a login state to the login screen instead.
		if (FinanceSecretApplication.getInstance2().getJoleControl() == null || FinanceSecretApplication.getInstance2().getJoleControl().jole == JoleControlModel.Jole.UNLOGIN) {

			Intent loginIntent = new Intent(rootActivity, LoginActivity.class);
			startActivity(loginIntent);
			return;
		}
		int id = v.getId();
		// The tapped view is disabled briefly, which guards against duplicate taps.
		CommonHelper.disableViewBriefly(v);
		if (id == R.id.btn_best_product) {// 获取最强产品数据

			// Both buttons open the same activity and differ only in the integer stored under the
			// FRAGMENT_INDEX extra key.
			Intent intent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1106);
			startActivity(intent);
		} else if (id == R.id.btn_nest_product) {// 获取最新产品数据
			Intent intent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1105);
			startActivity(intent);
		} else if (id == LoadMoreController.getLoadMoreLayoutId()) {// 加载更多
			// Load-more always appends, so startNum becomes the adapter's current count.
			operationType = DataOperationType.ADD;
			loadFundProducts();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

}
