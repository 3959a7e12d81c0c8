/*
 * Delivers a customer-list result to CustomersFragment. It ends any running pull refresh, gives
 * the list to the adapter (a null result becomes an empty list), and then lets the fragment switch
 * its empty-state layout.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import cn.com.dalrelix.zalnetix.finance.secret.control.ResultCallback;

import java.util.ArrayList;
import java.util.List;

final class CustomersDataCallback implements ResultCallback {
	final CustomersFragment fragment;

	CustomersDataCallback(CustomersFragment fragment) {
		this.fragment = fragment;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onResult(Object result) {
		List list = (List) result;

		if (fragment.mPtrFrame.isRefreshing()) {
			fragment.mPtrFrame.refreshComplete();
		}

		if (list == null) {
			fragment.adapter.setClients(new ArrayList());
		} else if (list.size() > 0) {
			fragment.adapter.setClients(list);
		} else {
			fragment.adapter.setClients(list);
			// 首次加载无数据时，自动刷新
			if (fragment.isInit) {
				// isInit is cleared right after, so only the first empty load triggers the auto
				// refresh and an empty refresh result cannot loop.
				fragment.mPtrFrame.autoRefresh();
				fragment.isInit = false;
			}
		}
		CustomersFragment.updateEmptyLayout(fragment, fragment.null_pager_fragment);
	}

}
