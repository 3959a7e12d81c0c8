/*
 * Copies each reservation type reported by the picker into ReservationTypeDialog's selectedValue
 * and selectedUnit. It shows the value after the resver_type_choose_desc string and a space.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;

final class ReservationTypeChangeListener implements ReservationTypeChangedListener {
    final ReservationTypeDialog owner;
    private final TextView textView;

    ReservationTypeChangeListener(ReservationTypeDialog dialog, TextView view) {
        owner = dialog;
        textView = view;
    }

    @Override
    public final void onReservationTypeSelected(String value, String unit) {
        ReservationTypeDialog dialog = owner;
        // String.valueOf makes a null argument the text "null", so these fields are non-null after
        // any report.
        dialog.selectedValue = (new StringBuilder(String.valueOf(value))).toString();
        dialog.selectedUnit = (new StringBuilder(String.valueOf(unit))).toString();
        textView.setText((new StringBuilder(String.valueOf(owner.context.getResources().getString(R.string.resver_type_choose_desc)))).append(" ").append(value).toString());
    }
}
