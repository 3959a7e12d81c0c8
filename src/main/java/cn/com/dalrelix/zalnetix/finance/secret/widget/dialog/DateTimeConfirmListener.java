/*
 * On confirm, formats the stored selectedTime with the dialog's shared pattern and passes the
 * picker and that string to the callback's onItemClick. It then closes the dialog.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.view.View;

import cn.com.dalrelix.zalnetix.sdk.widget.picker.DateTimePicker;

import java.text.SimpleDateFormat;

final class DateTimeConfirmListener implements android.view.View.OnClickListener {
    final DateTimeDialog owner;
    private final SimpleDateFormat format;
    private final DateTimePicker picker;

    DateTimeConfirmListener(DateTimeDialog dialog, SimpleDateFormat dateFormat, DateTimePicker dateTimePicker) {
        owner = dialog;
        format = dateFormat;
        picker = dateTimePicker;
    }

    @Override
    public final void onClick(View view) {
        // No change has been reported yet, so nothing is sent and the dialog stays open.
        if (owner.selectedTime == null) {
            return;
        }
        String s = format.format(owner.selectedTime);
        if (owner.listener != null) {
            owner.listener.onItemClick(picker, s);
        }
        if (owner.dialog != null) {
            owner.dialog.dismiss();
        }
    }
}
