/*
 * Runnable posted by the function refresh handler. It ends the refresh animation on the fragment's
 * mPtrFrame through CommonHelper.finishRefresh, reaching the frame through the handler's fragment
 * reference.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

final class CustomersFuctionStopRefreshTask implements Runnable {
    
    final CustomersFuctionRefreshHandler refreshHandler;

    CustomersFuctionStopRefreshTask(CustomersFuctionRefreshHandler refreshHandler) {
        this.refreshHandler = refreshHandler;
    }

    @Override
    public void run() {
        CommonHelper.finishRefresh(refreshHandler.customersFuctionFragment.mPtrFrame);
    }
}
