/*
 * Runnable that ends CustomersFragment's pull refresh if it is still running; the isRefreshing
 * check makes it do nothing when the refresh already ended.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

final class RefreshResetTask implements Runnable {
	final CustomersPtrHandler refreshHandler;

	RefreshResetTask(CustomersPtrHandler handler) {
		refreshHandler = handler;
	}

	@Override
	public void run() {
		if (refreshHandler.fragment.mPtrFrame.isRefreshing()) {
			refreshHandler.fragment.mPtrFrame.refreshComplete();
		}
	}
}
