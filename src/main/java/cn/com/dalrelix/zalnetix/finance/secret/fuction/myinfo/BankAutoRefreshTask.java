/*
 * Runnable that starts a pull-to-refresh on the bank fragment's list frame when it runs.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

final class BankAutoRefreshTask implements Runnable {

final AddProductsBankFragment fragment;

BankAutoRefreshTask(AddProductsBankFragment fragment) {
    this.fragment = fragment;
}

public final void run() {
    fragment.rotate_header_list_view_frame.autoRefresh();
}
}
