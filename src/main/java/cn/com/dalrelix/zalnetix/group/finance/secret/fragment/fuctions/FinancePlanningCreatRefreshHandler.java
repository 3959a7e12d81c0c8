/*
 * Pull-to-refresh handler for the create-planning fragment. Starting a refresh submits a
 * ClientCustomerSyncTask to the application executor. It also posts a
 * FinancePlanningCreatRefreshComplete to the fragment's frame to run 3000 ms later, which stops
 * the spinner if it is still running. A pull gesture is allowed only when PtrDefaultHandler
 * reports that the content view can be pulled down.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.view.View;

import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretApplication;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class FinancePlanningCreatRefreshHandler implements PtrHandler {
	
	final FinancePlanningCreatFragment fragment;

	FinancePlanningCreatRefreshHandler(FinancePlanningCreatFragment financePlanningCreatFragment) {
		this.fragment = financePlanningCreatFragment;
	}

	@Override
	public final void onRefreshBegin(PtrFrameLayout frame) {
		GroupFinanceSecretApplication.getInstance3().getExecutor().submit(new ClientCustomerSyncTask());
		fragment.mPtrFrame.postDelayed(new FinancePlanningCreatRefreshComplete(this), 3000);
	}

	@Override
	public final boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
	}

}
