/*
 * Runnable posted 500 ms into a home pull refresh; it posts an UpdateHomePagerRootEvent carrying
 * HomeFragment's canonical class name through the static FinanceSecretApplication.postEvent.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateHomePagerRootEvent;

final class HomeUpdateEventTask implements Runnable {
	final HomeRefreshHandler refreshHandler;

	HomeUpdateEventTask(HomeRefreshHandler handler) {
		refreshHandler = handler;
	}

	@Override
	public void run() {
		FinanceSecretApplication.getInstance2();
		FinanceSecretApplication.postEvent(new UpdateHomePagerRootEvent(HomeFragment.class.getCanonicalName()));
	}
}
