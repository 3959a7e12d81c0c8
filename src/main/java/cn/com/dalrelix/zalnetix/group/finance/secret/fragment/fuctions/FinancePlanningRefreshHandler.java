/*
 * Pull-to-refresh handler for the planning fragment. A refresh switches the fragment to Clear
 * mode, starts loadPlanningList and schedules a stop five seconds later.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class FinancePlanningRefreshHandler implements PtrHandler {
	
	final FinancePlanningFragment fragment;

	FinancePlanningRefreshHandler(FinancePlanningFragment financePlanningFragment) {
		this.fragment = financePlanningFragment;
	}

	@Override
	public final void onRefreshBegin(PtrFrameLayout frame) {
		// operationType is set before loadPlanningList runs, so that load already sees Clear.
		fragment.operationType = DataOperationType.Clear;
		fragment.loadPlanningList();
		// FinancePlanningStopRefresh calls CommonHelper.finishRefresh after 5000 ms, whatever the
		// outcome of the load.
		fragment.rotate_header_list_view_frame.postDelayed(new FinancePlanningStopRefresh(this), 5000);
	}

	@Override
	public final boolean checkCanDoRefresh(PtrFrameLayout frame, final View content, View header) {
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
	}

}
