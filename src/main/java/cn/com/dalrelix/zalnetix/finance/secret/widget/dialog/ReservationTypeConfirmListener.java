/*
 * On confirm, passes the stored value and unit to the callback's onItems and closes the dialog.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.view.View;

final class ReservationTypeConfirmListener implements android.view.View.OnClickListener {
    final ReservationTypeDialog owner;
    private final ReservationTypePicker picker;

    ReservationTypeConfirmListener(ReservationTypeDialog dialog, ReservationTypePicker typePicker) {
        owner = dialog;
        picker = typePicker;
    }

    @Override
    public final void onClick(View view) {
        // Null before any report, and the empty string, both count as no choice. The click does
        // nothing and the dialog stays open.
        if (owner.selectedValue == null || "".equals(owner.selectedValue)) {
            return;
        } else {
            if (owner.listener != null) {
                SelectionCallback callback = owner.listener;
                ReservationTypePicker picker = this.picker;
                callback.onItems(owner.selectedValue, owner.selectedUnit);
            }
            if (owner.dialog != null) {
                owner.dialog.dismiss();
            }
            return;
        }
    }
}
