/*
 * Runnable that calls loadClientInfo on the client fragment when run, so the client data can be
 * reloaded from a posted task.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

final class PlanHomeClientRefreshTask implements Runnable {
	
	final PlanHomeClientFragment fragment;

	PlanHomeClientRefreshTask(PlanHomeClientFragment planHomeClientFragment) {
		this.fragment = planHomeClientFragment;
	}

	@Override
	public final void run() {
		fragment.loadClientInfo();
	}

}
