/*
 * Shows a paged list of bank products for the client whose id arrives in the arguments, loading
 * twelve rows per request. onViewCreated wires the list, its load-more footer and the
 * pull-to-refresh frame, then starts a first load. requestBankList sends the request, and
 * onResponse, onErrorResponse and onResponseCheckFailed update the rows and the footer state. The
 * shared operationType decides whether the next answer replaces the rows (Clear) or appends to
 * them (ADD): a refresh sets Clear, a footer click sets ADD, and a response turns Clear back into
 * ADD. onActivityResult flags the adapter's selected row once a SelectBank_Request result comes
 * back with BuyBank_Result true.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.app.Activity;
import android.content.Intent;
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
import cn.com.dalrelix.zalnetix.finance.secret.adapt.BankProductAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AccoutAddBankNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.LoadMoreController;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

public class AddProductsBankFragment extends FinanceSecretFragment implements
		OnClickListener {
	/**
	 * Argument key for the client id, read as a long; Bundle.getLong yields 0 when the key is
	 * absent.
	 */
	public static final String FRAGMENT_ID = "client_id";
	/**
	 * Request code that onActivityResult answers to; results with any other code are ignored.
	 */
	public static final int SelectBank_Request = 102;
	/**
	 * Boolean extra key read from the returned intent.
	 */
	public static final String BuyBank_Result = "Select_SelectproductFragment_Result";
	/**
	 * Rows handed to the adapter; onResponse clears or appends to this list and then calls
	 * notifyDataSetChanged.
	 */
	private List<BankProductInfoEntity> productList = new ArrayList<BankProductInfoEntity>();
	private BankProductAdapter adapt;
	private int pos = 0;
	private long client_id;
	@ViewInject(fieldName = "layout_null_info")
	RelativeLayout layout_null_info;
	@ViewInject(fieldName = "layout_ptoducts_listview")
	ListView layout_ptoducts_listview;
	@ViewInject(fieldName = "layout_fund_triangle")
	LinearLayout layout_fund_triangle;
	@ViewInject(fieldName = "layout_bank_triangle")
	LinearLayout layout_bank_triangle;
	@ViewInject(fieldName = "rotate_header_list_view_frame")
	PtrClassicFrameLayout rotate_header_list_view_frame;
	LoadMoreController loadMoreView;
	/**
	 * ADD appends the next answer to productList, Clear replaces it; only onResponse turns Clear
	 * back into ADD.
	 */
	DataOperationType operationType;

	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_product_banks, container,
				false);
	};

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Injection must run before any annotated view field below is touched, or those fields
		// stay null.
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

		client_id = getArguments().getLong(FRAGMENT_ID);
		operationType = DataOperationType.ADD;
		layout_fund_triangle.setVisibility(View.GONE);
		layout_bank_triangle.setVisibility(View.VISIBLE);
		// The page size 12 matches the recordNum sent by requestBankList and the full-page test in
		// onResponse.
		loadMoreView = new LoadMoreController(12, rootActivity, layout_ptoducts_listview, this);
		adapt = new BankProductAdapter(rootActivity, productList, client_id, this);
		// The footer is added before setAdapter because older platform versions reject footers
		// added afterwards.
		layout_ptoducts_listview.addFooterView(loadMoreView.createFooterView());
		loadMoreView.setRefreshLayout(rotate_header_list_view_frame);
		// Blocking focus on row children lets row taps reach the adapter's item-click listener.
		layout_ptoducts_listview
				.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		layout_ptoducts_listview.setAdapter(adapt);
        layout_ptoducts_listview.setOnItemClickListener(adapt);
		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);
		rotate_header_list_view_frame
				.setPtrHandler(new PtrHandler() {
					@Override
					public boolean checkCanDoRefresh(
							PtrFrameLayout frame, View content, View header) {
						// A pull starts a refresh only while the list is scrolled to its top.
						return PtrDefaultHandler
								.checkContentCanBePulledDown(
										frame, layout_ptoducts_listview,
										header);
					}
					@Override
					public void onRefreshBegin(
							PtrFrameLayout frame) {
						// A pull collapses the footer and marks the load as Clear, so it asks from
						// record 0 and its answer replaces every row.
						loadMoreView.collapse();
						operationType= DataOperationType.Clear;
						requestBankList();
					}
				});
		// After 200 ms the refresh header is shown and the first load runs as a Clear.
		rotate_header_list_view_frame.postDelayed(new Runnable() {
			@Override
			public void run() {
				rotate_header_list_view_frame.autoRefresh(true);
				loadMoreView.collapse();
				operationType= DataOperationType.Clear;
				requestBankList();
			}
		}, 200);

	};

	/**
	 * Sends nothing when there is no current user.
	 */
	final void requestBankList() {
		UserModel mine = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if (mine != null) {
			Long user_id = mine.getId();
			String user_type = CommonHelper.getRegisterTypeDescrible();
			CurrentPlatformModel current = FinanceSecretApplication
					.getInstance2().getCurrentPlatform();
			CommonSender sender = new CommonSender();
			sender.put("recordNum", 12);
			// The offset is the number of rows already loaded: with 24 rows it asks for records 24
			// onward, twelve at a time; a Clear overrides it with 0.
			sender.put("startNum", adapt.getCount());
			if (operationType == DataOperationType.Clear) {
				sender.put("startNum", 0);
			}
			// A planner sends its own id as userId and the client as clientId; a requiring person
			// sends the client id for both; any other platform sends neither key.
			if (current == CurrentPlatformModel.FinancialPlanner) {
				sender.put("userId", user_id);
				sender.put("clientId", client_id);
			} else if (current == CurrentPlatformModel.FinancialRequirePerson) {
				sender.put("userId", client_id);
				sender.put("clientId", client_id);
			}
			sender.put("userType", user_type);
			String code = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(
					sender);
			request.code = code;
			AccoutAddBankNetRecevier recevier = new AccoutAddBankNetRecevier();
			// The answer comes back through this fragment's onResponse, onErrorResponse or
			// onResponseCheckFailed.
			recevier.netGetAccountBankList(rootActivity, request, this);
		}
	}

	@Override
	public void onErrorResponse(int Id, String methodName, VolleyError error) {
		super.onErrorResponse(Id, methodName, error);
		// Only id 309 touches the footer; the rows stay as they are and operationType is not
		// reset, so a pending Clear still applies to the next answer.
		switch (Id) {
		case 309:
			loadMoreView.showLoadFailed();
			break;
		}
	}

	@Override
	public <T> void onResponseCheckFailed(int Id, int code, String message,
			T obj) {
		super.onResponseCheckFailed(Id, code, message, obj);
		// Reacts only when the failed payload is the bank-list receiver.
		if (Id == 309) {
			if (obj instanceof AccoutAddBankNetRecevier) {
				loadMoreView.showLoadFailed();
			}
		}
	}
	@Override
	public <T> void onResponse(int id, String methodName, T obj) {
		super.onResponse(id, methodName, obj);
		// Answers with other ids or payload types are left to the superclass.
		if (id == 309) {
			if (obj instanceof AccoutAddBankNetRecevier) {
				AccoutAddBankNetRecevier data = (AccoutAddBankNetRecevier) obj;
				// An empty result keeps the current rows, unless it answers a Clear.
				if (data.datas != null && data.datas.size() > 0) {
					if (operationType == DataOperationType.Clear) {
						operationType = DataOperationType.ADD;
						productList.clear();
					}
					productList.addAll(data.datas);
					adapt.notifyDataSetChanged();
					// A full page suggests more rows may exist: 12 rows show "load more", while 5
					// rows show "load over".
					if (data.datas.size()>=12) {
						loadMoreView.showLoadMore();
					}else {
						loadMoreView.showLoadOver();
					}
				} else {
					// An empty answer to a Clear empties the list, so a refresh that finds nothing
					// shows no stale rows.
					if (operationType == DataOperationType.Clear) {
						operationType = DataOperationType.ADD;
						productList.clear();
						adapt.notifyDataSetChanged();
					}
					loadMoreView.showLoadOver();
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		
		// The button is disabled briefly against repeated taps, and ADD makes the request start at
		// the current row count.
		if (id == LoadMoreController.getLoadMoreLayoutId()) {// 加载更多
			CommonHelper.disableViewBriefly(v);
			operationType = DataOperationType.ADD;
			requestBankList();
		} 
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case SelectBank_Request:
				if (data != null) {
					// Only a result carrying BuyBank_Result true marks the adapter's selected row
					// as the user's product ("Y"), while that row is still in the list.
					if (data.getBooleanExtra(BuyBank_Result, false)) {
						// The bounds check skips the update when nothing is selected or the list
						// has shrunk since the selection.
						if(adapt.getSelectedPosition()>=0&&adapt.getSelectedPosition() < productList.size()){
							productList.get(adapt.getSelectedPosition()).setIsMyProduct("Y");
							adapt.notifyDataSetChanged();
						}
					}

				}
				break;
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}
}
