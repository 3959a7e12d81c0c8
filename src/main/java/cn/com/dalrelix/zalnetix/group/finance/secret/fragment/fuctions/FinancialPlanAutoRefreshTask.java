/*
 * Runnable that calls autoRefresh on the financial-plan fragment's mPtrFrame when run, so posting
 * it starts a refresh after a delay.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

final class FinancialPlanAutoRefreshTask implements Runnable {
	
	final FinancialPlanFuctionFragment fragment;

	FinancialPlanAutoRefreshTask(FinancialPlanFuctionFragment financialPlanFuctionFragment) {
		this.fragment = financialPlanFuctionFragment;
	}

	@Override
	public final void run() {
		fragment.mPtrFrame.autoRefresh();
	}

}
