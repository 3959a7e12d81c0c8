/*
 * Pull-to-refresh handler for CustomersFragment. Starting a refresh submits a
 * ClientCustomerSyncTask to the application executor and schedules RefreshResetTask, and a pull is
 * allowed only when the content can be pulled down.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import android.view.View;

import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretApplication;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class CustomersPtrHandler implements PtrHandler {

	final CustomersFragment fragment;

	CustomersPtrHandler(CustomersFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		GroupFinanceSecretApplication.getInstance3().getExecutor().submit(new ClientCustomerSyncTask());
		// Fallback after 5000 ms so the header closes even if no data callback ends the refresh;
		// if one already did, the task finds nothing refreshing and does nothing.
		fragment.mPtrFrame.postDelayed(new RefreshResetTask(this), 5000);
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
	}
}
