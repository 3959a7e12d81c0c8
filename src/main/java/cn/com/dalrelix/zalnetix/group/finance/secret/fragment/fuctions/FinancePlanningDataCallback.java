/*
 * Receives the loaded client list for the create-planning fragment, stops any running refresh and
 * passes the list to the adapter.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import cn.com.dalrelix.zalnetix.finance.secret.control.ResultCallback;

import java.util.List;

final class FinancePlanningDataCallback implements ResultCallback {
	
	final FinancePlanningCreatFragment fragment;

	FinancePlanningDataCallback(FinancePlanningCreatFragment financePlanningCreatFragment) {
		this.fragment = financePlanningCreatFragment;
	}

	@Override
	public final void onResult(Object result) {
		// The result is cast to a raw List, so a non-List result throws ClassCastException and a
		// null result fails at size().
		List dds = (List) result;
		if (fragment.mPtrFrame.isRefreshing()) {
			fragment.mPtrFrame.refreshComplete();
		}
		if (dds.size() > 0) {
			fragment.adapter.setClients(dds);
		} else {
			fragment.adapter.setClients(dds);
			// an empty first result triggers one automatic refresh
			if(fragment.isInit){
				fragment.mPtrFrame.autoRefresh();
				fragment.isInit = false;
			}
		}
	}
	
}
