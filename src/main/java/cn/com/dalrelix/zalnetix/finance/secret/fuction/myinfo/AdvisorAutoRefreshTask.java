/*
 * Runnable that starts a pull-to-refresh on the advisor activity's list frame when run, as if
 * pulled.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

final class AdvisorAutoRefreshTask implements Runnable {

final FindAdvisorActivity activity;

AdvisorAutoRefreshTask(FindAdvisorActivity activity) {
    this.activity = activity;
}

public final void run() {
    activity.rotate_header_list_view_frame.autoRefresh();
}
}
