/*
 * Runnable that starts a refresh on the market information list fragment's pull-to-refresh frame
 * by calling its autoRefresh when run.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

final class MarketInfomationListAutoRefreshTask implements Runnable
{
	final MaketInfomationListFragment f_;

	MarketInfomationListAutoRefreshTask(MaketInfomationListFragment maketInfomationListFragment)
	{
		this.f_ = maketInfomationListFragment;
	}

	@Override
	public void run()
	{
		f_.rotate_header_list_view_frame.autoRefresh();
	}
}
