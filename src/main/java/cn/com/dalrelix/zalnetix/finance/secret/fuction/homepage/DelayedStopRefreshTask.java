/*
 * Runnable posted by BestPlanRefreshHandler that, when run, ends the refresh on the best-plan
 * fragment's frame through CommonHelper.finishRefresh.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

final class DelayedStopRefreshTask implements Runnable
{
	final BestPlanRefreshHandler h_;

	DelayedStopRefreshTask(BestPlanRefreshHandler bestPlanRefreshHandler)
	{
		this.h_ = bestPlanRefreshHandler;
	}

	@Override
	public void run()
	{
		CommonHelper.finishRefresh(this.h_.f_.rotate_header_list_view_frame);
	}
}
