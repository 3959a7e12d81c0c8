/*
 * Runnable that HomeRefreshHandler posts to end the home screen's pull refresh, passing the
 * fragment's header frame to CommonHelper.finishRefresh.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

final class HomeHeaderRotateTask implements Runnable {
	final HomeRefreshHandler refreshHandler;

	HomeHeaderRotateTask(HomeRefreshHandler handler) {
		refreshHandler = handler;
	}

	@Override
	public void run() {
		CommonHelper.finishRefresh(refreshHandler.fragment.rotate_header_list_view_frame);
	}
}
