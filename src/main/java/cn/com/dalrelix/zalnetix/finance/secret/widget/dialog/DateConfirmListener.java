/*
 * Reads year, month and day from the dialog's own DatePicker when the button is pressed, and
 * writes them zero-padded so that months and days below 10 get a leading 0.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Locale;

/**
 * Writes the picked date into the TextView as yyyy-MM-dd, then closes the date dialog.
 */
final class DateConfirmListener implements DialogInterface.OnClickListener
{

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt)
    {
        DatePicker picker = dialog.getDatePicker();
        // The picker's month is zero-based.
        textView.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
        // The dialog is closed after the text is set, whatever button index was passed.
        dialog.dismiss();
    }

    DateConfirmListener(DatePickerDialog datePickerDialog, TextView view)
    {
        dialog = datePickerDialog;
        textView = view;
    }
    private final DatePickerDialog dialog;
    private final TextView textView;
}
