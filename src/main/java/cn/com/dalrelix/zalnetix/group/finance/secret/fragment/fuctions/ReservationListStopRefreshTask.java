/*
 * Runnable posted by the reservation list refresh handler. It ends the refresh animation on that
 * fragment's rotate_header_list_view_frame through CommonHelper.finishRefresh.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

final class ReservationListStopRefreshTask implements Runnable {
    
    final ReservationListRefreshHandler refreshHandler;

    ReservationListStopRefreshTask(ReservationListRefreshHandler refreshHandler) {
        this.refreshHandler = refreshHandler;
    }

    @Override
    public void run() {
        CommonHelper.finishRefresh(refreshHandler.reservationListFragment.rotate_header_list_view_frame);
    }
}
