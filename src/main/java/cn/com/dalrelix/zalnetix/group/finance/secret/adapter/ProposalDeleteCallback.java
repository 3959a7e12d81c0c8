/*
 * Completes a plan deletion. On a DelectFinanceProgremNetRecevier reply with method id 1001, it
 * removes the plan from the adapter's list and refreshes the list view. Any other reply leaves the
 * list unchanged.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.DelectFinanceProgremNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.PlanningInfoEntity;

final class ProposalDeleteCallback extends EmptyResponseListener{
	private final PlanningInfoAdapter adapter;
	private final PlanningInfoEntity plan;
	ProposalDeleteCallback(PlanningInfoAdapter adapter,PlanningInfoEntity plan){
		this.adapter = adapter;
		this.plan = plan;
	}
	@Override
	public <T> void onResponse(int mothedId, String message, T t) {
		if (t != null
				&& t instanceof DelectFinanceProgremNetRecevier
				&& mothedId == 1001) {

			// The plan itself is removed, since earlier removals may have shifted its position.
			adapter.plans.remove(plan);
			// Without this call the list view would keep showing the removed row and could ask for
			// a position past the end of the shortened list.
			adapter.notifyDataSetChanged();
		}
	}
}
