/*
 * Runnable posted by SelectCustomerRefreshHandler. When run, it passes the handler's fragment's
 * mPtrFrame to CommonHelper.finishRefresh, reaching the frame only through the handler it was
 * built with.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

final class SelectCustomerStopRefreshTask implements Runnable {
    final SelectCustomerRefreshHandler selectCustomerRefreshHandler;

    SelectCustomerStopRefreshTask(SelectCustomerRefreshHandler selectCustomerRefreshHandler) {
        this.selectCustomerRefreshHandler = selectCustomerRefreshHandler;
    }

	@Override
	public final void run() {
		CommonHelper.finishRefresh(selectCustomerRefreshHandler.fragment.mPtrFrame);
	}
}
