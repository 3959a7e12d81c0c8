/*
 * Runnable posted by FinancePlanningRefreshHandler that passes the planning fragment's frame to
 * CommonHelper.finishRefresh, which ends the refresh that handler started.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

final class FinancePlanningStopRefresh implements Runnable {
	
	final FinancePlanningRefreshHandler handler;

	FinancePlanningStopRefresh(FinancePlanningRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void run() {
		CommonHelper.finishRefresh(handler.fragment.rotate_header_list_view_frame);
	}

}
