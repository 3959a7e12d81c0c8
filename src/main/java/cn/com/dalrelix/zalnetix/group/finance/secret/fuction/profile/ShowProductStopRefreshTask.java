/*
 * Runnable posted by ShowProductRefreshHandler. When run, it ends the refresh on the handler's
 * fragment's rotate_header_list_view_frame through CommonHelper.finishRefresh.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

final class ShowProductStopRefreshTask implements Runnable {
    final ShowProductRefreshHandler showProductRefreshHandler;

    ShowProductStopRefreshTask(ShowProductRefreshHandler showProductRefreshHandler) {
        this.showProductRefreshHandler = showProductRefreshHandler;
    }

	@Override
	public final void run() {
		CommonHelper.finishRefresh(showProductRefreshHandler.fragment.rotate_header_list_view_frame);
	}
}
