/*
 * Runnable that calls autoRefresh() on the given fragment's mPtrFrame, so a caller can post it to
 * start a pull-to-refresh without any user gesture.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

final class SelectCustomerAutoRefreshTask implements Runnable {
    final FuctionWarnSetSelectCustomerFragment fragment;

    SelectCustomerAutoRefreshTask(FuctionWarnSetSelectCustomerFragment functionWarnSetSelectCustomerFragment) {
        fragment = functionWarnSetSelectCustomerFragment;
    }

    @Override
    public final void run() {
        fragment.mPtrFrame.autoRefresh();
    }
}
