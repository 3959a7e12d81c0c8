/*
 * Runnable that starts an automatic refresh on the reservation list fragment's
 * rotate_header_list_view_frame, so the refresh can be posted instead of run at once.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

final class ReservationListAutoRefreshTask implements Runnable {
    final ReservationListFragment reservationListFragment;

    ReservationListAutoRefreshTask(ReservationListFragment reservationListFragment) {
        this.reservationListFragment = reservationListFragment;
    }

    @Override
    public void run() {
        reservationListFragment.rotate_header_list_view_frame.autoRefresh();
    }
}
