/*
 * Pull-to-refresh handler for the reservation list. A refresh sets operationType to Clear and then
 * reloads appointments, with no search type involved. A stop task ends the animation 5000 ms
 * later, and pulling is allowed only when the content can be pulled down.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class ReservationListRefreshHandler implements PtrHandler {
    final ReservationListFragment reservationListFragment;

    ReservationListRefreshHandler(ReservationListFragment reservationListFragment) {
        this.reservationListFragment = reservationListFragment;
    }
    
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        reservationListFragment.operationType = DataOperationType.Clear;
        reservationListFragment.loadAppointments();

        reservationListFragment.rotate_header_list_view_frame.postDelayed(new ReservationListStopRefreshTask(this), 5000);
    }

    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
