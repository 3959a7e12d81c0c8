/*
 * Runnable that calls loadAlertState on the home function fragment, so the alert state can be
 * loaded from a posted task.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

final class PlanHomeFuctionRefreshTask implements Runnable {
	
	final PlanHomeFuctionFragment fragment;

	PlanHomeFuctionRefreshTask(PlanHomeFuctionFragment planHomeFuctionFragment) {
		this.fragment = planHomeFuctionFragment;
	}

	@Override
	public final void run() {
		fragment.loadAlertState();
	}

}
