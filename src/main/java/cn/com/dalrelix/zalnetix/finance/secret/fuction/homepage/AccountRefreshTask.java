/*
 * Runnable that, when run, makes the account fragment reload its account alerts through
 * loadAccountAlerts.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

final class AccountRefreshTask implements Runnable
{
	final HomePageAccoutFragment f_;

	AccountRefreshTask(HomePageAccoutFragment homePageAccoutFragment)
	{
		this.f_ = homePageAccoutFragment;
	}

	@Override
	public void run()
	{
		f_.loadAccountAlerts();
	}
}
