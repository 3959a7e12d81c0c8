/*
 * Lists the client alerts of the logged-in user, pages through them 12 at a time, and lets the
 * user add, open or long-press one. Every load goes through loadAccountAlerts, and operationType
 * is shared by the refresh handler, the load-more click and onResponse. Clear asks for rows from 0
 * and makes the answer replace listDatas, while ADD appends. A picked customer comes back through
 * onActivityResult and is sent as an add request whose success schedules a refresh. Returning from
 * a row's detail screen with changes also refreshes.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.DialogUtils;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.LoadMoreController;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.ClientWarningAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.CustomerSelectorAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientWarningSetEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper.WarningType;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientWarningSetInfoNetRecevier;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.GroupEmptyCommonLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统预警设置，客户预警设置 列表
 */
public class FuctionWarnSetClinetFragment extends GroupFinanceSecretFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	@ViewInject(viewId = R.id.list)
	ListView list;
	@ViewInject(viewId = R.id.null_pager)
	LinearLayout null_pager;
	@ViewInject(viewId = R.id.rotate_header_list_view_frame)
	PtrClassicFrameLayout rotate_header_list_view_frame;
	@ViewInject(viewId = R.id.btn_select_customer, click = true)
	Button btn_select_customer;

	/**
	 * Adapter over listDatas; its getCount is the startNum of the next page.
	 */
	ClientWarningAdapter adapt;
	/**
	 * ADD appends the next page and Clear replaces the list after a pull-to-refresh; it starts as
	 * ADD, and each successful list response leaves it at ADD.
	 */
	DataOperationType operationType;

	LoadMoreController loadMoreView;
	List<ClientWarningSetEntity> listDatas = new ArrayList<ClientWarningSetEntity>();

	/**
	 * Request codes that let onActivityResult tell a customer pick (1253) from a return from the
	 * detail screen (1254).
	 */
	public static final int requestSelectClinet = 1253;
	public static final int requestSetClinet = 1254;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_system_warn_set_pannel, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this, view);

		operationType = DataOperationType.ADD;

		// The page size 12 here matches recordNum in loadAccountAlerts and the 12 that onResponse
		// compares against.
		loadMoreView = new LoadMoreController(12, rootActivity, list, this);
		adapt = new ClientWarningAdapter(rootActivity, listDatas);

		// The footer is added before setAdapter, which older Android versions require.
		list.addFooterView(loadMoreView.createFooterView());
		loadMoreView.setRefreshLayout(rotate_header_list_view_frame);
		list.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		list.setAdapter(adapt);
		list.setOnItemClickListener(this);
		list.setOnItemLongClickListener(this);

		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);
		rotate_header_list_view_frame.setPtrHandler(new PtrDefaultHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Pull-to-refresh marks the load as Clear, so it starts at row 0 and its answer
				// replaces the list.
				operationType = DataOperationType.Clear;
				loadAccountAlerts();
			}
		});

		// The first load happens here: 200 ms after the view exists, an automatic refresh runs the
		// handler above.
		rotate_header_list_view_frame.postDelayed(new Runnable() {
			@Override
			public void run() {
				rotate_header_list_view_frame.autoRefresh(true);
			}
		}, 200L);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final boolean requiresLogin() {
		return true;
	}

	/**
	 * Requests one page of 12 alerts for the current user, with this fragment as the listener, and
	 * sends nothing when there is no current user. startNum is the number of rows the adapter
	 * holds, so after two full pages it is 24; a Clear load overrides it to 0.
	 */
	final synchronized void loadAccountAlerts() {

		UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if (user != null) {
			Long userId = user.getId();
			String userType = CommonHelper.getRegisterTypeDescrible();

			CommonSender sender = new CommonSender();
			sender.setParam("userId", userId);
			sender.setParam("userType", userType);
			sender.setParam("recordNum", 12);
			sender.setParam("startNum", adapt.getCount());
			// 此处补上 下拉刷新时 重新加载得到的 startNum 应该是零
			if (operationType == DataOperationType.Clear) {
				sender.setParam("startNum", 0);
			}

			String code = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(sender);
			request.code = code;
			ClientWarningSetInfoNetRecevier reveiver = new ClientWarningSetInfoNetRecevier();
			reveiver.netGetAccountAlertInfo(rootActivity, request, this);
		}

	}

	@Override
	public void onErrorResponse(int errorCode, String error, VolleyError volleyError) {
		super.onErrorResponse(errorCode, error, volleyError);
		// errorCode 101 ends a list load: the footer shows a failure and the refresh header is
		// closed. 103 shows the alert-operation error toast.
		if (errorCode == 101) {
			loadMoreView.showLoadFailed();
			CommonHelper.finishRefresh(rotate_header_list_view_frame);
		} else if (errorCode == 103) {
			// 处理预警操作异常
			toast(rootActivity, RootApplication.getInstance().getResources()
					.getString(R.string.settings_group_warning_set_error));
		}

	}

	@Override
	public <T> void onResponseCheckFailed(int errorCode, int serType, String error, T data) {
		super.onResponseCheckFailed(errorCode, serType, error, data);
		// Same split as onErrorResponse, except that each code also has to come with its matching
		// receiver type.
		if (errorCode == 101
				&& data instanceof ClientWarningSetInfoNetRecevier) {
			// 发生错误时 停止加载更多
			loadMoreView.showLoadFailed();
			CommonHelper.finishRefresh(rotate_header_list_view_frame);
		} else if (errorCode == 103
				&& data instanceof GroupEmptyCommonLoginedNetRecevier) {
			// 服务器端验证 预警操作错误
			toast(rootActivity, RootApplication.getInstance().getResources()
					.getString(R.string.settings_group_warning_set_error));
		}

	}

	@Override
	public <T> void onResponse(int what, String taskName, T response) {
		super.onResponse(what, taskName, response);
		if (what == 101
				&& response instanceof ClientWarningSetInfoNetRecevier) {
			ClientWarningSetInfoNetRecevier receiver = (ClientWarningSetInfoNetRecevier) response;
			// Example: a refresh that returns 12 rows replaces the list and keeps load-more on
			// offer, while a later page of 7 rows is appended and shows load over.
			if (receiver.datas != null && receiver.datas.size() > 0) {
				// Clear turns back into ADD once a refresh answers. The old rows
				// are dropped just before the new ones are appended.
				if (operationType == DataOperationType.Clear) {
					operationType = DataOperationType.ADD;

					listDatas.clear();
				}
				listDatas.addAll(receiver.datas);
				adapt.notifyDataSetChanged();

				// 如果返回数据量不少于请求数据量 则显示 更多加载项目
				if (receiver.datas.size() >= 12) {
					loadMoreView.showLoadMore();
				} else {
					loadMoreView.showLoadOver();
				}

			} else {
				// An empty result ends paging; after a refresh it also empties the list.
				if (operationType == DataOperationType.Clear) {
					operationType = DataOperationType.ADD;

					listDatas.clear();
					adapt.notifyDataSetChanged();
				}
				loadMoreView.showLoadOver();
			}
			// The empty view is attached only when a list response arrives, so null_pager is not
			// shown before a list answer comes back.
			list.setEmptyView(null_pager);

		} else if (what == 103
				&& response instanceof GroupEmptyCommonLoginedNetRecevier) {
			// Of the requests sent in this file, only the add request names this fragment as
			// callback, so a 103 success here follows an add; the delayed auto refresh reloads the
			// list so the new alert shows.
			rotate_header_list_view_frame.postDelayed(new Runnable() {
				@Override
				public void run() {
					// 刷新列表.
					rotate_header_list_view_frame.autoRefresh(true);
				}
			}, 200L);
		}
	}

	@Override
	public void onClick(View arg0) {
		// Every click checks login first: with no role control, or with an UNLOGIN role, it opens
		// LoginActivity and handles nothing else.
		if (FinanceSecretApplication.getInstance2().getJoleControl() == null
				|| FinanceSecretApplication.getInstance2().getJoleControl().jole == JoleControlModel.Jole.UNLOGIN) {
			Intent intent = new Intent(rootActivity, LoginActivity.class);
			startActivity(intent);
			return;
		}

		int id = arg0.getId();

		CommonHelper.disableViewBriefly(arg0);
		// 加载更多
		if (id == LoadMoreController.getLoadMoreLayoutId()) {
			operationType = DataOperationType.ADD;

			loadAccountAlerts();
		} else if (id == R.id.btn_select_customer) {
			// Starts the host activity with fragment index 26; the chosen customer comes back to
			// onActivityResult under requestSelectClinet.
			Intent intent = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 26);
			startActivityForResult(intent, requestSelectClinet);
		}
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The footer row reports id -1 and is ignored; for any other row the id is used as the
		// index into listDatas.
		if (listDatas == null || position > listDatas.size() || id == -1) {
			return;
		}

		ClientWarningSetEntity entity = listDatas.get((int) id);

		Intent intent = new Intent(rootActivity, GroupFinanceSecretTopControlActivity.class);
		intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 28);
		Bundle bundle = new Bundle();
		// The entity goes under the key that FuctionWarnSetClinetDataFragment reads from its
		// arguments; a return that carries data triggers a refresh in onActivityResult.
		bundle.putSerializable(FuctionWarnSetClinetDataFragment.NESSARY_PARAMS, entity);
		intent.putExtras(bundle);
		startActivityForResult(intent, requestSetClinet);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, final long id) {
		// For the footer it returns false, so the long press is not consumed; for any other row it
		// returns true once the delete dialog is shown.
		if (id == -1) {
			return false;
		}
		final ClientWarningSetEntity entity = listDatas.get((int) id);
		// 确认删除后 删除该客户预警
		SelectionCallback listener = new ClientWarningSetDialogCallback(this, entity, position, id);

		DialogUtils.showDeleteDialog(rootActivity, R.style.dialog_theme, listener, RootApplication
				.getInstance().getResources().getString(R.string.account_delete_warn));
		return true;
	}

	/**
	 * Sends a delete request for one alert, with the entity's clientId as warningIds and the
	 * ACCOUNT warning type, and sends nothing without a current user. The answer goes to a
	 * ClientRemoveItemCallback holding this fragment and the row id, not to onResponse.
	 */
	void deleteWarn(ClientWarningSetEntity entity, int position, long id) {

		UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if (user != null) {
			Long userId = user.getId();
			String userType = CommonHelper.getRegisterTypeDescrible();

			CommonSender sender = new CommonSender();
			sender.setParam("userId", userId);
			sender.setParam("userType", userType);
			sender.setParam("warningIds", entity.clientId);
			sender.setParam("warningType", WarningType.ACCOUNT.getName());

			String code = RootApplication.getSignatureMd5();
			BeanLoginedRequest<?> request = new BeanLoginedRequest<CommonSender>(sender);
			request.code = code;
			GroupEmptyCommonLoginedNetRecevier reveiver = new GroupEmptyCommonLoginedNetRecevier();
			reveiver.netGetDeleteAlert(rootActivity, request, new ClientRemoveItemCallback(this, id));
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A picked customer with no id is ignored; any other one gets an add request.
		if (requestCode == requestSelectClinet && data != null) {
			ClientCustomerEntity customer = (ClientCustomerEntity) data
					.getSerializableExtra(CustomerSelectorAdapter.returnParamsKey);

			if (customer != null && customer.id != null) {
				addAccountAlert(customer);
			}

		} else if (requestCode == requestSetClinet && data != null) {
			rotate_header_list_view_frame.postDelayed(new Runnable() {
				@Override
				public void run() {
					// 返回时 刷新列表.
					rotate_header_list_view_frame.autoRefresh(true);
				}
			}, 200L);
		}
	}

	/**
	 * Asks the server to add an ACCOUNT alert for the chosen customer id, and sends nothing
	 * without a current user; the answer comes back through this fragment's callbacks.
	 */
	private synchronized void addAccountAlert(ClientCustomerEntity customer) {

		UserModel user = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if (user != null) {
			Long userId = user.getId();
			String userType = CommonHelper.getRegisterTypeDescrible();

			CommonSender sender = new CommonSender();
			sender.setParam("userId", userId);
			sender.setParam("userType", userType);
			sender.setParam("warningIds", customer.id);
			sender.setParam("warningType", WarningType.ACCOUNT.getName());

			String code = RootApplication.getSignatureMd5();
			BeanLoginedRequest<?> request = new BeanLoginedRequest<CommonSender>(sender);
			request.code = code;
			GroupEmptyCommonLoginedNetRecevier reveiver = new GroupEmptyCommonLoginedNetRecevier();
			reveiver.requestGetAddAlert(rootActivity, request, this);
		}

	}

}
