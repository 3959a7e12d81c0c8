/*
 * Shows a paged list of fund products for the client whose id arrives in the arguments, loading
 * twelve rows per request, and offers two buttons that open another activity. onViewCreated wires
 * the list, its load-more footer and the pull-to-refresh frame, then starts a first load, but it
 * stops early when there is no client id. requestFundList sends the request, and onResponse,
 * onErrorResponse and onResponseCheckFailed update the rows and the footer state. The shared
 * operationType decides whether an answer replaces the rows (Clear) or appends to them (ADD): a
 * refresh sets Clear, a load-more click sets ADD, and a response turns Clear back into ADD.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.AddFundProductAdapter;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.AccoutAddProductNetRecevier;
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

public class AddProductsFundsFragment  extends FinanceSecretFragment implements OnClickListener 
{
	/**
	 * Argument key for the client id, read as a long with 0 as the default.
	 */
	public static final String FRAGMENT_ID = "client_id";
	
	@ViewInject(fieldName = "layout_null_info")
	RelativeLayout layout_null_info;
	@ViewInject(fieldName = "layout_ptoducts_listview")
	ListView layout_ptoducts_listview;
	@ViewInject(fieldName = "layout_fund_triangle")
	LinearLayout layout_fund_triangle;
	@ViewInject(fieldName = "layout_bank_triangle")
	LinearLayout layout_bank_triangle;
	@ViewInject(fieldName = "btn_best_product")
	Button btn_best_product;
	@ViewInject(fieldName = "btn_nest_product")
	Button btn_nest_product;
	@ViewInject(fieldName = "rotate_header_list_view_frame")
	PtrClassicFrameLayout rotate_header_list_view_frame;
	LoadMoreController loadMoreView;
	/**
	 * ADD appends the next answer to productList, Clear replaces it; only onResponse turns Clear
	 * back into ADD.
	 */
	DataOperationType operationType;
	/**
	 * Rows handed to the adapter; onResponse edits this list and then calls notifyDataSetChanged.
	 */
	List<ProductInfoEntity> productList = new ArrayList<ProductInfoEntity>();
	private AddFundProductAdapter adapt;
	private Long clientId;

	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	};

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_product_funds, container,
				false);
	};

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Injection must run before any annotated view field is used.
		ViewInjector.getInstance().injectWithClass(this, view, R.id.class);

		clientId = getArguments().getLong(FRAGMENT_ID, 0);
		// With a missing or zero client id, setup ends here: no adapter, footer or refresh handler
		// is created and no request is sent.
		if(clientId == 0){
			return;
		}
		operationType = DataOperationType.ADD;
		// The page size 12 matches recordNum in requestFundList and the full-page test in
		// onResponse.
		loadMoreView = new LoadMoreController(12, rootActivity, layout_ptoducts_listview, this);
		adapt = new AddFundProductAdapter(rootActivity, productList,clientId);
		// The footer is added before setAdapter because older platform versions reject footers
		// added afterwards.
		layout_ptoducts_listview.addFooterView(loadMoreView.createFooterView());
		loadMoreView.setRefreshLayout(rotate_header_list_view_frame);
		// Blocking focus on row children lets row taps reach the adapter's item-click listener.
		layout_ptoducts_listview.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		layout_ptoducts_listview.setAdapter(adapt);
		layout_ptoducts_listview.setOnItemClickListener(adapt);
		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);
		rotate_header_list_view_frame.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame,
					View content, View header) {
				// A pull starts a refresh only while the list is at its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame,
						layout_ptoducts_listview, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// A pull collapses the footer and marks the load as Clear, so it asks from record
				// 0 and its answer replaces every row.
				loadMoreView.collapse();
				operationType = DataOperationType.Clear;
				requestFundList();
			}
		});
		// After 200 ms the refresh header is shown and the first load runs as a Clear.
		rotate_header_list_view_frame.postDelayed(new Runnable() {

			@Override
			public void run() {
				rotate_header_list_view_frame.autoRefresh(true);
				loadMoreView.collapse();
				operationType = DataOperationType.Clear;
				requestFundList();
			}
		}, 200);

	};

	/**
	 * Synchronized on the fragment, so only one call builds a request at a time; sends nothing
	 * when there is no current user.
	 */
	final synchronized void requestFundList() {
		UserModel mine = FinanceSecretApplication.getInstance2()
				.getJoleControl().getCurrentUser();
		if (mine != null) {
			Long user_id = mine.getId();
			String user_type = CommonHelper.getRegisterTypeDescrible();
			CommonSender sender = new CommonSender();
			sender.put("recordNum", 12);
			// The offset is the number of rows already loaded: with 12 rows the next page starts
			// at record 12; a Clear overrides it with 0.
			sender.put("startNum", adapt.getCount());
			if (operationType == DataOperationType.Clear) {
				sender.put("startNum", 0);
			}
			sender.put("userType", user_type);

			CurrentPlatformModel current = FinanceSecretApplication
					.getInstance2().getCurrentPlatform();
			// A planner sends its own id as userId and the client as clientId; a requiring person
			// sends the client id for both; any other platform sends neither key.
			if (current == CurrentPlatformModel.FinancialPlanner) {
				sender.put("userId", user_id);
				sender.put("clientId", clientId);
			} else if (current == CurrentPlatformModel.FinancialRequirePerson) {
				sender.put("userId", clientId);
				sender.put("clientId", clientId);
			}

			String code = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(
					sender);
			request.code = code;

			AccoutAddProductNetRecevier recevier = new AccoutAddProductNetRecevier();
			// The answer comes back through this fragment's onResponse, onErrorResponse or
			// onResponseCheckFailed.
			recevier.netGetAccountFundList(rootActivity, request, this);
		}
	}

	@Override
	public void onErrorResponse(int Id, String methodName, VolleyError error) {
		super.onErrorResponse(Id, methodName, error);
		// Only id 308 marks the footer as failed; the rows and operationType stay as they are, so
		// a pending Clear still applies to the next answer.
		switch (Id) {
		case 308:
			loadMoreView.showLoadFailed();
			break;
		}
	}

	@Override
	public <T> void onResponseCheckFailed(int Id, int code, String message,
			T obj) {
		super.onResponseCheckFailed(Id, code, message, obj);
		// Reacts only when the failed payload is the fund-list receiver.
		if (Id == 308) {
			if (obj instanceof AccoutAddProductNetRecevier) {
				loadMoreView.showLoadFailed();
			}
		}
	}

	@Override
	public <T> void onResponse(int id, String methodName, T obj) {
		super.onResponse(id, methodName, obj);
		// Answers with other ids or payload types are left to the superclass.
		if (id == 308) {
			if (obj instanceof AccoutAddProductNetRecevier) {
				AccoutAddProductNetRecevier data = (AccoutAddProductNetRecevier) obj;
				// An empty result keeps the current rows, unless it answers a Clear.
				if (data.datas != null && data.datas.size() > 0) {
					if (operationType == DataOperationType.Clear) {
						operationType = DataOperationType.ADD;
						productList.clear();
					}
					productList.addAll(data.datas);
					adapt.notifyDataSetChanged();
					// Twelve rows show "load more" because another page may follow; fewer, for
					// example 7, show "load over".
					if (data.datas.size() >= 12) {
						loadMoreView.showLoadMore();
					} else {
						loadMoreView.showLoadOver();
					}
				} else {
					// An empty answer to a Clear empties the list; an empty answer to an ADD keeps
					// the rows and only ends paging.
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
		// Every click, including load more, briefly disables the tapped view against repeated
		// taps.
		CommonHelper.disableViewBriefly(v);
		if (id == R.id.btn_best_product) {// 最超值产品

			// Opens FuctionsFinanceSecretThirdControlActivity with 1106 under the fragment-index
			// extra key; the other button passes 1105.
			Intent intent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
					1106);
			startActivity(intent);

		} else if (id == R.id.btn_nest_product) {// 最受欢迎

			Intent intent = new Intent(getActivity(), FuctionsFinanceSecretThirdControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
					1105);
			startActivity(intent);
		} else if (id == LoadMoreController.getLoadMoreLayoutId()) {// 加载更多
			// ADD makes the request start at the current row count and append the answer.
			operationType = DataOperationType.ADD;
			requestFundList();

		}
	}

	public void onDestroy() {
		super.onDestroy();
        
	}
}
