/*
 * Writes a non-empty selected value into the text view given at construction, so one class can
 * serve several fields. Null or empty selections leave the view unchanged.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.view.View;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class ReservationViewTextCallback extends SelectionCallback {

    private final TextView valueView;
    final ReservationViewFragment reservationViewFragment;

    ReservationViewTextCallback(ReservationViewFragment reservationViewFragment, TextView valueView) {
        this.reservationViewFragment = reservationViewFragment;
        this.valueView = valueView;
    }
    
    @Override
    public void onItemClick(View view, String value) {
        if (value != null && !"".equals(value)) {
            valueView.setText(value);
        }
    }
}
