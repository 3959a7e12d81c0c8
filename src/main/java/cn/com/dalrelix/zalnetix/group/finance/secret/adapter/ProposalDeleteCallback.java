package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.DelectFinanceProgremNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;

final class ProposalDeleteCallback extends EmptyResponseListener{
	private final PlanningInfoAdapter adapter;
	private final long itemId;
	ProposalDeleteCallback(PlanningInfoAdapter adapter,long itemId){
		this.adapter = adapter;
		this.itemId = itemId;
	}
	@Override
	public <T> void onResponse(int mothedId, String message, T t) {
		// The row is removed only after a delete response with method id 1001 arrives.
		if (t != null
				&& t instanceof DelectFinanceProgremNetRecevier
				&& mothedId == 1001) {

			// intValue() selects List.remove(int index). A long would box to Long and call
			// remove(Object), which removes nothing.
			adapter.plans
					.remove(Long
							.valueOf(
									itemId)
							.intValue());
			// Redraws the list without the removed row.
			adapter.notifyDataSetChanged();
		}
	}
}
