/*
 * Runnable that calls autoRefresh() on the fragment's rotate_header_list_view_frame, letting a
 * caller post it to begin a refresh without a gesture.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

final class ShowProductAutoRefreshTask implements Runnable {
    final FuctionWarnShowProductFragment fragment;

    ShowProductAutoRefreshTask(FuctionWarnShowProductFragment functionWarnShowProductFragment) {
        fragment = functionWarnShowProductFragment;
    }

    @Override
    public final void run() {
        fragment.rotate_header_list_view_frame.autoRefresh();
    }
}
