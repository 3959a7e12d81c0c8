package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

/**
 * Runs 5 s after a product refresh starts and passes the refresh frame to
 * CommonHelper.finishRefresh.
 */
final class ProductRefreshStopTask implements Runnable {

	final WarnSetProductRefreshHandler handler;
	
	ProductRefreshStopTask(WarnSetProductRefreshHandler handler) {
		super();
		this.handler = handler;
	}

	@Override
	public void run() {
		CommonHelper.finishRefresh(handler.fragment.rotate_header_list_view_frame);
	}
}
