/*
 * Shows the list of client customers for the SearchClientType passed in the fragment arguments,
 * with pull-to-refresh. The view setup binds an adapter to the shared rootDatas list. It installs
 * a refresh handler on the frame and posts a delayed task, both built around this fragment.
 * loadCustomers sends the request with this fragment as the callback. onResponse replaces
 * rootDatas with the sorted result and ends the refresh, and onResponseCheckFailed only ends the
 * refresh.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.ClientCustomerAdapter2;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientPinyinComparator;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.SearchClientType;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.EventMessage;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 客户业务功能主界面
 * 
 */
public class CustomersFuctionFragment extends GroupFinanceSecretFragment implements View.OnClickListener {
	/**
	 * Argument key under which callers must put the SearchClientType, and onViewCreated reads it
	 * back under the same key.
	 */
	public static String NESSARY_PRAMAS = CustomersFuctionFragment.class.getSimpleName() + "_NESSARY_PRAMAS";

	@ViewInject(viewId = R.id.null_pager)
	LinearLayout null_pager;
	@ViewInject(viewId = R.id.title)
	TextView title;
	@ViewInject(click = true, viewId = R.id.profole_return)
	LinearLayout profole_return;
	@ViewInject(viewId = R.id.sticky_list)
	ListView stickyList;

	@ViewInject(viewId = R.id.rotate_header_list_view_frame)
	PtrClassicFrameLayout mPtrFrame;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	SearchClientType searchClientType;

	ClientCustomerAdapter2 adapter;
	EventMessage event = null;

	List<ClientCustomerEntity> rootDatas = new ArrayList<ClientCustomerEntity>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.customers_fuction_sticky_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this, view);
		// The type is required: without it onViewCreated throws IllegalAccessError, an Error
		// rather than an exception, so the fragment cannot show without it.
		final SearchClientType requestSearchClientType = (SearchClientType)getArguments().get(NESSARY_PRAMAS);
		if (requestSearchClientType == null) {
			throw new IllegalAccessError("SearchClientType 不允许为空");
		}
		searchClientType = requestSearchClientType;
		title.setText(requestSearchClientType.getDescrible());
		// The adapter is built on the same rootDatas list that onResponse clears and refills.
		adapter = new ClientCustomerAdapter2(rootActivity, rootDatas);
		// Blocking descendant focus keeps focusable views inside rows from taking the row click,
		// so item clicks reach the adapter's listener.
		stickyList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		stickyList.setAdapter(adapter);
		stickyList.setOnItemClickListener(adapter);
		
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		mPtrFrame.setPtrHandler(new CustomersFuctionRefreshHandler(this));
		// The 200 ms delay runs the auto-refresh task after the view has been laid out, not during
		// setup.
		mPtrFrame.postDelayed(new CustomersFuctionAutoRefreshTask(this),
				200);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}
 
	/**
	 * With no current user nothing is sent, so no response arrives and the refresh is not finished
	 * by either callback.
	 */
	public final void loadCustomers(SearchClientType searchClientType) {
		UserModel userInfomodel = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if (userInfomodel != null) {
			CommonSender sender = new CommonSender();
			sender.setParam("userId", userInfomodel.id);
			sender.setParam("clientType", searchClientType.getNumber());
			// clientNum is always sent as 0 from this screen.
			sender.setParam("clientNum", 0);
			String code = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> req = new BeanLoginedRequest<CommonSender>(sender);
			req.code = code;
			ClientCustomerNetRecevier reciver = new ClientCustomerNetRecevier();
			// This fragment is passed as the listener, so results come back through onResponse or
			// onResponseCheckFailed.
			reciver.netGetAllClientsList(rootActivity, req, this);
		}
	}

	@Override
	public <T> void onResponse(int handleCode, String requesId, T t) {
		// Only handle code 101 with a ClientCustomerNetRecevier payload is handled, and any other
		// response is ignored here.
		if (handleCode == 101 && t instanceof ClientCustomerNetRecevier) {
			final ClientCustomerNetRecevier reciver = (ClientCustomerNetRecevier)t;
			final List<ClientCustomerEntity> datas = reciver.datas;
			// A null or empty result clears the old rows and also calls finishRefresh.
			if (datas != null && datas.size() > 0) {
				rootDatas.clear();
				final int dataCount = datas.size();
				for (int i = 0; i < dataCount; i++) {
					// Every entity goes through ensurePinyin before rootDatas is sorted with
					// ClientPinyinComparator below.
					ClientCustomerSyncTask.ensurePinyin(datas.get(i));
				}
				rootDatas.addAll(datas);
				Collections.sort(rootDatas, new ClientPinyinComparator());
				CommonHelper.finishRefresh(mPtrFrame);
				adapter.setItems(rootDatas);
			} else {
				rootDatas.clear();
				CommonHelper.finishRefresh(mPtrFrame);
				adapter.setItems(rootDatas);
			}
			// The empty view is set only after the first handled response, so the placeholder
			// cannot show while the first load is still pending.
			stickyList.setEmptyView(null_pager);
		}
	}

	@Override
	public <T> void onResponseCheckFailed(int requestCode, int errorCode, String errorMessage, T t) {
		// The base class handles the failure first, and this override only stops the refresh
		// indicator for request 101.
		super.onResponseCheckFailed(requestCode, errorCode, errorMessage, t);
		switch (requestCode) {
		case 101:
			if (t instanceof ClientCustomerNetRecevier) {
				CommonHelper.finishRefresh(mPtrFrame);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.profole_return:
			// The return button closes the whole host activity, not just this fragment.
			rootActivity.finish();
			break;
		default:
			break;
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
