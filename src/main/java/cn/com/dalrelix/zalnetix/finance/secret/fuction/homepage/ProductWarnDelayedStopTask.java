/*
 * Runnable that ProductWarnRefreshHandler posts with a 5000 ms delay; when run it ends the refresh
 * on the product warning fragment's frame through CommonHelper.finishRefresh.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

final class ProductWarnDelayedStopTask implements Runnable
{
	final ProductWarnRefreshHandler h_;

	ProductWarnDelayedStopTask(ProductWarnRefreshHandler productWarnRefreshHandler)
	{
		this.h_ = productWarnRefreshHandler;
	}

	@Override
	public void run()
	{
		CommonHelper.finishRefresh(this.h_.f_.rotate_header_list_view_frame);
	}
}
