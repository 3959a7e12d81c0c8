/*
 * Receives a multi-value selection for the reservation type. The first value is shown in the
 * fragment's type view and the second is stored in typeEn, so the selection must carry at least
 * two values.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class ReservationViewTypeCallback extends SelectionCallback {
    final ReservationViewFragment reservationViewFragment;

    ReservationViewTypeCallback(ReservationViewFragment reservationViewFragment) {
        this.reservationViewFragment = reservationViewFragment;
    }

    @Override
    public void onItems(String... value) {
        if (value != null && !"".equals(value)) {
            reservationViewFragment.type.setText(value[0]);
            reservationViewFragment.typeEn = value[1];
        }
    }
}
