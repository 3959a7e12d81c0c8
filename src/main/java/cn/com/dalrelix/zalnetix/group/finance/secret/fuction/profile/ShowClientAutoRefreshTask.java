/*
 * Runnable that calls autoRefresh() on the fragment's rotate_header_list_view_frame, so a caller
 * can post it to start a refresh programmatically.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

final class ShowClientAutoRefreshTask implements Runnable {
    final FuctionWarnShowClinetFragment fragment;

    ShowClientAutoRefreshTask(FuctionWarnShowClinetFragment functionWarnShowClinetFragment) {
        fragment = functionWarnShowClinetFragment;
    }

    @Override
    public final void run() {
        fragment.rotate_header_list_view_frame.autoRefresh();
    }
}
