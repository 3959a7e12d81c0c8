/*
 * Lets the user pick a customer: a paged list of the user's customers, 12 per request, loaded by
 * loadClients and merged in onResponse (method 108) into listDatas, which backs
 * CustomerSelectorAdapter. Row taps are handled by the adapter itself. Pull-to-refresh and a
 * load-more footer drive further loads, with operationType choosing append (ADD) or replace from
 * offset 0 (Clear). The search button opens a customer search; when that returns data, the Intent
 * becomes this screen's RESULT_OK result and the host activity finishes.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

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
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.LoadMoreController;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.CustomerSelectorAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupSearchControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.SearchType;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FuctionWarnSetSelectCustomerFragment extends GroupFinanceSecretFragment implements View.OnClickListener {

	/**
	 * It is only compared in this fragment's onActivityResult, so sharing its value with another
	 * fragment's request code does not clash.
	 */
	public static final int requestSetClinet = 0x4e5;

	@ViewInject(viewId = R.id.public_type_return, click = true)
	LinearLayout profole_return;

	@ViewInject(viewId = R.id.public_type_title)
	TextView title;

	@ViewInject(viewId = R.id.public_return_search, click = true)
	Button searchButton;

	@ViewInject(viewId = R.id.public_return_search_group_name)
	LinearLayout searchLayout;

	@ViewInject(viewId = R.id.list)
	ListView stickyList;

	@ViewInject(viewId = R.id.rotate_header_list_view_frame)
	PtrClassicFrameLayout mPtrFrame;

	CustomerSelectorAdapter adapter;

	/**
	 * ADD appends the next page at the adapter's count. Clear makes the next request start at 0
	 * and its response replace all rows, then reverts to ADD.
	 */
	DataOperationType operationType;

	LoadMoreController loadMoreView;

	EventMessage event = null;

	List<ClientCustomerEntity> listDatas = new ArrayList<ClientCustomerEntity>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fuctions_profile_warn_chooseclinet, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this, view);
		title.setText(RootApplication.getInstance().getResources().getString(R.string.title_i_clinet));

		// The header is inflated without a parent and not yet attached, so a second injection pass
		// binds annotated fields whose views live only in the header layout.
		View headerView = LayoutInflater.from(rootActivity).inflate(R.layout.fuctions_profole_warn_chooseclinet_header, null, false);
		ViewInjector.getInstance().inject(this, headerView);

		// Starting in ADD lets the first response fill the empty list directly.
		this.operationType = DataOperationType.ADD;

		// Page size 12 matches recordNum in loadClients. The footer is added before setAdapter, as
		// older ListView versions require.
		loadMoreView = new LoadMoreController(12, rootActivity, stickyList, this);
		this.stickyList.addFooterView(loadMoreView.createFooterView());
		loadMoreView.setRefreshLayout(mPtrFrame);
		this.adapter = new CustomerSelectorAdapter(rootActivity, listDatas);

		// isSelectable false keeps the header from being clicked. It still takes position 0, so
		// the positions given to the item listener are shifted by one.
		stickyList.addHeaderView(headerView, null, false);
		stickyList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		stickyList.setAdapter(adapter);
		// The adapter, not the fragment, receives row clicks, so selection handling lives there.
		stickyList.setOnItemClickListener(adapter);

		mPtrFrame.setLastUpdateTimeRelateObject(this);

		mPtrFrame.disableWhenHorizontalMove(true);
		mPtrFrame.setPtrHandler(new SelectCustomerRefreshHandler(this));
		// The first load is started by a task posted 200 ms after layout, not called directly
		// here.
		mPtrFrame.postDelayed(new SelectCustomerAutoRefreshTask(this), 200);
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Unlike the product list loader, this method is not synchronized. It returns without a
	 * request when no user is logged in.
	 */
	final void loadClients() {
		UserModel userModel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if (userModel == null) {
			return;
		}

		Long userId = userModel.getId();
		String userType = CommonHelper.getRegisterTypeDescrible();

		CommonSender sender = new CommonSender();
		sender.setParam("userId", userId);
		sender.setParam("userType", userType);
		sender.setParam("recordNum", 12);
		// The offset is the adapter's count; a pending Clear resets it to 0. With 36 rows
		// reported, the request asks for 12 records starting at 36.
		sender.setParam("startNum", adapter.getCount());
		if (operationType == DataOperationType.Clear)
			sender.setParam("startNum", 0);

		String code = RootApplication.getSignatureMd5();
		BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(sender);
		request.code = code;
		ClientCustomerNetRecevier recevier = new ClientCustomerNetRecevier();
		recevier.netGetClientInfo(rootActivity, request, this);
	}

	@Override
	public <T> void onResponse(int method, String url, T t) {
		super.onResponse(method, url, t);
		// 108 is the customer-list request; other codes and receiver types are ignored here.
		if (method == 108)
			if (t instanceof ClientCustomerNetRecevier) {
				ClientCustomerNetRecevier recevier = (ClientCustomerNetRecevier) t;
				// An empty page ends paging and leaves the existing rows in place, unless a Clear
				// is pending.
				if (recevier.datas == null || recevier.datas.size() <= 0) {
					if (operationType == DataOperationType.Clear) {
						operationType = DataOperationType.ADD;
						listDatas.clear();
						adapter.notifyDataSetChanged();
					}
					loadMoreView.showLoadOver();
				} else {
					// A non-empty Clear page drops the old rows before appending, with one notify
					// after addAll.
					if (operationType == DataOperationType.Clear) {
						operationType = DataOperationType.ADD;
						listDatas.clear();
					}
					listDatas.addAll(recevier.datas);
					adapter.notifyDataSetChanged();

					// A full page of 12 leaves load-more available. Anything shorter, such as 5
					// rows, ends paging.
					if (recevier.datas.size() >= 12)
						loadMoreView.showLoadMore();
					else
						loadMoreView.showLoadOver();
				}
			}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		CommonHelper.disableViewBriefly(v);
		// Load-more always appends. The return area closes the host activity without a result.
		if (id == loadMoreView.getLoadMoreLayoutId()) {
			operationType = DataOperationType.ADD;
			loadClients();
		} else if (id == R.id.public_type_return) {
			rootActivity.finish();
		} else if (id == R.id.public_return_search) {
			Intent intent = new Intent(rootActivity, GroupSearchControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", GroupSearchControlActivity.searchFragment);
			Bundle bundle = new Bundle();
			// CustomerForSetting tells the search screen which kind of search to run, under the
			// key it reads.
			bundle.putSerializable("CommonRefreshFragment_OPeration", SearchType.CustomerForSetting);
			intent.putExtras(bundle);
			startActivityForResult(intent, requestSetClinet);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The search screen's returned Intent is forwarded unchanged as RESULT_OK, so its pick
		// becomes this screen's answer to its own caller. This needs a non-null data Intent,
		// whatever resultCode was.
		if (requestCode == requestSetClinet && rootActivity instanceof Activity && data != null) {
			rootActivity.setResult(Activity.RESULT_OK, data);
			rootActivity.finish();
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final boolean requiresLogin() {
		return true;
	}
}
