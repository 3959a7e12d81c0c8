/*
 * A Runnable that, when run, hands a NavigationPageSync task to the application's executor if both
 * the application instance and its executor exist. It prints and swallows any Throwable, so no
 * error escapes to the thread running it.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.activity;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.control.NavigationPageSync;

final class TabActivityRunnable implements Runnable {
	final GroupFinanceSecretTabActivity activity;

	TabActivityRunnable(GroupFinanceSecretTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			if (FinanceSecretApplication.getInstance2() != null && FinanceSecretApplication.getInstance2().getExecutor() != null) {
				FinanceSecretApplication.getInstance2().getExecutor().submit(new NavigationPageSync());
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	};
}
