/*
 * Starts a refresh without a user pull by calling autoRefresh on the fragment's pull-to-refresh
 * frame.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

/** 描述：自动下拉 */
final class OptionalProductAutoRefreshTask implements Runnable {

    final OptionalProductFragment fragment;

    OptionalProductAutoRefreshTask(OptionalProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.rotate_header_list_view_frame.autoRefresh();
    }
}
