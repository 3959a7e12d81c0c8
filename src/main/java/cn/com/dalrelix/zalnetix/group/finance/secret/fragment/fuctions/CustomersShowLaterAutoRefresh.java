/*
 * Runnable that calls autoRefresh on the fragment's rotate_header_list_view_frame when run, so
 * posting it to a view starts a pull-to-refresh later.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

final class CustomersShowLaterAutoRefresh implements Runnable {
	
	final CustomersShowLaterFragment fragment;

	CustomersShowLaterAutoRefresh(
			CustomersShowLaterFragment customersShowLaterFragment) {
		this.fragment = customersShowLaterFragment;
	}

	@Override
	public final void run() {
		fragment.rotate_header_list_view_frame.autoRefresh();
	}

}
