/*
 * Turns each date-time change from the picker into epoch milliseconds stored in
 * DateTimeDialog.selectedTime. It shows the formatted time after the time_choose_desc string.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.picker.OnDateTimeChangedListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final class DateTimeChangeListener implements OnDateTimeChangedListener {
    final DateTimeDialog owner;
    private final SimpleDateFormat format;
    private final TextView textView;

    DateTimeChangeListener(DateTimeDialog dialog, SimpleDateFormat dateFormat, TextView view) {
        owner = dialog;
        format = dateFormat;
        textView = view;
    }

    @Override
    public final void onDateTimeChanged(int year, int month, int day, int hour, int minute) {
        // Starts from the current instant. Fields 1, 2, 5, 11, 12 and 13 are Calendar.YEAR, MONTH,
        // DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND. MONTH is zero-based, and MILLISECOND keeps
        // its current value.
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, day);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, 0);
        owner.selectedTime = Long.valueOf(calendar.getTimeInMillis());
        // DateFormat reads the Long as milliseconds; with seconds set to 0, the shown text always
        // ends in ":00".
        String s = format.format(owner.selectedTime);
        textView.setText((new StringBuilder(String.valueOf(owner.context.getResources().getString(R.string.time_choose_desc)))).append(s).toString());
    }
}
