/*
 * Runnable that calls autoRefresh on the client fragment's refresh frame, so a refresh can be
 * triggered from a posted task.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

final class ClientRefreshRetryTask implements Runnable {

	final FuctionWarnSetClinetFragment fragment;
	
	ClientRefreshRetryTask(FuctionWarnSetClinetFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.rotate_header_list_view_frame.autoRefresh();
	}
	
}
