/*
 * Opens a date picker dialog with its own confirm and cancel buttons and passes the TextView to
 * the confirm listener.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.Calendar;

public final class DatePickerUtil
{
    public static void showDatePicker(final Context context, final TextView textView)
    {
        Calendar calendar = Calendar.getInstance();
        int yearNow = calendar.get(Calendar.YEAR);
        int monthOfYearNow = calendar.get(Calendar.MONTH);
        int dayOfMonthNow = calendar.get(Calendar.DAY_OF_MONTH);
        // Months are zero-based in DatePickerDialog, so 1985, 0, 1 opens on 1 January 1985.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.dialog_theme, new DateSetListener(), 1985, 0, 1);
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, so these calls
        // replace the dialog's default buttons.
        datePickerDialog.setButton(-1, context.getResources().getString(R.string.text_ok), new DateConfirmListener(datePickerDialog, textView));
        datePickerDialog.setButton(-2, context.getResources().getString(R.string.dialog_cacle), new DateCancelListener(datePickerDialog));
        datePickerDialog.show();
    }
}
