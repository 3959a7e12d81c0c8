/*
 * Runnable that MarketInfomationListRefreshHandler posts with a 5000 ms delay; when run it ends
 * the refresh on the information list fragment's frame through CommonHelper.finishRefresh.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

final class MarketInfomationListDelayedStopTask implements Runnable
{
	final MarketInfomationListRefreshHandler h_;

	MarketInfomationListDelayedStopTask(MarketInfomationListRefreshHandler marketInfomationListRefreshHandler)
	{
		this.h_ = marketInfomationListRefreshHandler;
	}

	@Override
	public void run()
	{
		CommonHelper.finishRefresh(this.h_.f_.rotate_header_list_view_frame);
	}
}
