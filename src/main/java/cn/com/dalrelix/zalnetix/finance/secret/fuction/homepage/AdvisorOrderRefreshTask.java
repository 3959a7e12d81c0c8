/*
 * Runnable that, when run, makes the advisor order fragment reload its best advisors through
 * loadBestAdvisors.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

final class AdvisorOrderRefreshTask implements Runnable
{
	final HomePageAdvisorOrderFragment f_;

	AdvisorOrderRefreshTask(HomePageAdvisorOrderFragment homePageAdvisorOrderFragment)
	{
		this.f_ = homePageAdvisorOrderFragment;
	}

	@Override
	public void run()
	{
		f_.loadBestAdvisors();
	}
}
