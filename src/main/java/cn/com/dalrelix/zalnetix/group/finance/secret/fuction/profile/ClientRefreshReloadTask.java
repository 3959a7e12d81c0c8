/*
 * Runnable that starts the client fragment's pull-to-refresh frame through autoRefresh when it is
 * run.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

final class ClientRefreshReloadTask implements Runnable {

	final FuctionWarnSetClinetFragment fragment;

	ClientRefreshReloadTask(FuctionWarnSetClinetFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.rotate_header_list_view_frame.autoRefresh();
	}
}
