/*
 * Runnable posted by FinancialPlanRefreshHandler that calls refreshComplete only while mPtrFrame
 * is still refreshing, so a late run does nothing.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

final class FinancialPlanRefreshComplete implements Runnable {
	
	final FinancialPlanRefreshHandler handler;

	FinancialPlanRefreshComplete(FinancialPlanRefreshHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void run() {
		if (handler.fragment.mPtrFrame.isRefreshing()) {
			handler.fragment.mPtrFrame.refreshComplete();
		}
	}

}
