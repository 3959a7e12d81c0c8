/*
 * Handles the confirm button of AfterHourDialog. It passes the stored value and unit to the
 * owner's callback and then closes the dialog.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.view.View;

final class AfterHourConfirmListener implements android.view.View.OnClickListener {
    final AfterHourDialog owner;
    private final AfterHourPicker picker;

    AfterHourConfirmListener(AfterHourDialog dialog, AfterHourPicker afterHourPicker) {
        owner = dialog;
        picker = afterHourPicker;
    }

    @Override
    public final void onClick(View view) {
        // No choice has been reported yet, so the click does nothing and the dialog stays open.
        if (owner.selectedValue == null) {
            return;
        } else {
            if (owner.listener != null) {
                SelectionCallback callback = owner.listener;
                AfterHourPicker picker = this.picker;
                callback.onItems(owner.selectedValue, owner.selectedUnit);
            }
            if (owner.dialog != null) {
                owner.dialog.dismiss();
            }
            return;
        }
    }
}
