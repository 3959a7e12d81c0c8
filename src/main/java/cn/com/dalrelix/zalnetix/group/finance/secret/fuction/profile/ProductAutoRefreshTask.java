/*
 * Runnable that makes the product fragment's pull-to-refresh frame start a refresh through
 * autoRefresh.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

final class ProductAutoRefreshTask implements Runnable {

	final FuctionWarnSetProductFragment fragment;

	ProductAutoRefreshTask(FuctionWarnSetProductFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.rotate_header_list_view_frame.autoRefresh();
	}
}
