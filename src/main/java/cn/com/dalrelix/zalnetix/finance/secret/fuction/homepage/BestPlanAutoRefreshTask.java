/*
 * Runnable that starts a refresh on the best-plan fragment's pull-to-refresh frame by calling its
 * autoRefresh when run.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

final class BestPlanAutoRefreshTask implements Runnable
{
	final BestPlanFragment f_;

	BestPlanAutoRefreshTask(BestPlanFragment bestPlanFragment)
	{
		this.f_ = bestPlanFragment;
	}

	@Override
	public void run()
	{
		f_.rotate_header_list_view_frame.autoRefresh();
	}
}
