/*
 * Runnable posted five seconds after a bank list refresh starts; it passes the fragment's
 * pull-to-refresh frame to CommonHelper.finishRefresh.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

final class BankRefreshStopTask implements Runnable {

final BankRefreshHandler task;

BankRefreshStopTask(BankRefreshHandler task) {
    this.task = task;
}

public final void run() {
    CommonHelper.finishRefresh(task.fragment.rotate_header_list_view_frame);
}
}
