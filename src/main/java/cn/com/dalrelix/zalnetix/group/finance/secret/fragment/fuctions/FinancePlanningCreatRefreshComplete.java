/*
 * Runnable that ends a running pull-to-refresh on the handler's fragment frame; the isRefreshing
 * check makes it do nothing when the refresh has already finished.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

final class FinancePlanningCreatRefreshComplete implements Runnable {
	
	final FinancePlanningCreatRefreshHandler handler;

	FinancePlanningCreatRefreshComplete(FinancePlanningCreatRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void run() {
		if (handler.fragment.mPtrFrame.isRefreshing()) {
			handler.fragment.mPtrFrame.refreshComplete();
		}
	}

}
