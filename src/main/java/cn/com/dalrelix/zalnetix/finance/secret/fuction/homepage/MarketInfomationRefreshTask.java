/*
 * Runnable that, when run, makes the market information fragment request its information list
 * again.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

final class MarketInfomationRefreshTask implements Runnable
{
	final HomePageMarketInfomationFragment f_;

	MarketInfomationRefreshTask(HomePageMarketInfomationFragment fragment)
	{
		this.f_ = fragment;
	}

	@Override
	public void run()
	{
		f_.requestInfomationList();
	}
}
