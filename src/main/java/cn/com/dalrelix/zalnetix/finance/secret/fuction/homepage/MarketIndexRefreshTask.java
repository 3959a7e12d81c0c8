/*
 * Runnable that, when run, asks the market index fragment to request the market index again.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

final class MarketIndexRefreshTask implements Runnable
{
	final HomePageMaketIndexFragment fragment_;

	MarketIndexRefreshTask(HomePageMaketIndexFragment fragment)
	{
		this.fragment_ = fragment;
	}

	@Override
	public void run()
	{
		fragment_.requestMarketIndex();
	}
}
