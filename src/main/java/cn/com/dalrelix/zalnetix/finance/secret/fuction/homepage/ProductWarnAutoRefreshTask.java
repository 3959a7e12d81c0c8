/*
 * Runnable that starts a refresh on the product warning fragment's pull-to-refresh frame by
 * calling its autoRefresh when run.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

final class ProductWarnAutoRefreshTask implements Runnable
{
	final HomepageProductWarnFragment f_;

	ProductWarnAutoRefreshTask(HomepageProductWarnFragment homepageProductWarnFragment)
	{
		this.f_ = homepageProductWarnFragment;
	}

	@Override
	public void run()
	{
		f_.rotate_header_list_view_frame.autoRefresh();
	}
}
