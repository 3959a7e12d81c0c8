/*
 * Date-set callback given to the DatePickerDialog in DatePickerUtil; its body is empty, so it does
 * nothing with the chosen date.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class DateSetListener implements DatePickerDialog.OnDateSetListener
{

	DateSetListener()
    {
    }

    @Override
    public final void onDateSet(DatePicker paramDatePicker, int year, int monthOfYear, int dayOfMonth)
    {
    }
}
