/*
 * Wraps a call to autoRefresh on the client fragment's pull-to-refresh frame in a Runnable, so the
 * refresh can be posted to run later.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

final class ClientAutoRefreshTask implements Runnable {

	final FuctionWarnSetClinetFragment fragment;

	ClientAutoRefreshTask(FuctionWarnSetClinetFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.rotate_header_list_view_frame.autoRefresh();
	}
}
