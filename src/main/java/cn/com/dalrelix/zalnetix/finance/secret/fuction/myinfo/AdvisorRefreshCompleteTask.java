/*
 * Runnable posted after an advisor refresh begins; when run, it ends the frame's refresh only if
 * one is still running.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

final class AdvisorRefreshCompleteTask implements Runnable {

final AdvisorRefreshHandler task;

AdvisorRefreshCompleteTask(AdvisorRefreshHandler task) {
    this.task = task;
}

public final void run() {
    if (task.activity.rotate_header_list_view_frame.isRefreshing()) {
        task.activity.rotate_header_list_view_frame.refreshComplete();
    }
}
}
