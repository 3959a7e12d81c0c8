/*
 * Runnable that starts an automatic refresh on the function fragment's mPtrFrame, so the fragment
 * can post the refresh instead of calling it at once.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

final class CustomersFuctionAutoRefreshTask implements Runnable {
    final CustomersFuctionFragment customersFuctionFragment;

    CustomersFuctionAutoRefreshTask(CustomersFuctionFragment customersFuctionFragment) {
        this.customersFuctionFragment = customersFuctionFragment;
    }

    @Override
    public void run() {
        customersFuctionFragment.mPtrFrame.autoRefresh();
    }
}
