/*
 * Runnable that triggers autoRefresh on the planning fragment's rotate_header_list_view_frame, so
 * a view can post it to start a refresh after a delay.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

final class FinancePlanningAutoRefreshTask implements Runnable {
	
	final FinancePlanningFragment fragment;

	FinancePlanningAutoRefreshTask(FinancePlanningFragment financePlanningFragment) {
		fragment = financePlanningFragment;
	}

	@Override
	public final void run() {
		fragment.rotate_header_list_view_frame.autoRefresh();
	}

}
