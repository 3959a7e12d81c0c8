/*
 * Runnable posted by ShowClientRefreshHandler. When run, it finishes the refresh on the handler's
 * fragment's rotate_header_list_view_frame through CommonHelper.finishRefresh.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

final class ShowClientStopRefreshTask implements Runnable {
    final ShowClientRefreshHandler showClientRefreshHandler;

    ShowClientStopRefreshTask(ShowClientRefreshHandler showClientRefreshHandler) {
        this.showClientRefreshHandler = showClientRefreshHandler;
    }

	@Override
	public final void run() {
		CommonHelper.finishRefresh(showClientRefreshHandler.fragment.rotate_header_list_view_frame);
	}
}
