/*
 * Computes a reservation's end time as the start time shown in the fragment plus a chosen number
 * of hours, and writes it to the end-time view. A result on a later day is replaced by 23:59:59 of
 * the start day.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class ReservationTimeCallback extends SelectionCallback {
	
	final ReservationAddFragment fragment;
	private final TextView endTimeView;

	ReservationTimeCallback(ReservationAddFragment reservationAddFragment, TextView end_time) {
		this.fragment = reservationAddFragment;
		this.endTimeView = end_time;
	}

	@Override
	public final void onItems(String... items) {
		// At least two items are needed; items[1] is the hour count and items[0] is not read.
		if (items != null && items.length >= 2) {
			try {
				String start = fragment.start_time.getText() + "";
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
				Date startTime = format.parse(start);
				Calendar endCalendar = Calendar.getInstance();
				endCalendar.setTime(startTime);
				// items[1] must be an integer string, or Integer.valueOf throws a
				// NumberFormatException that is not caught here.
				endCalendar.add(Calendar.HOUR_OF_DAY, Integer.valueOf(items[1]));
				int dayOfMonth = endCalendar.get(Calendar.DAY_OF_MONTH);
				Calendar startCalendar = Calendar.getInstance();
				startCalendar.setTime(startTime);
				int dayOfMonth2 = startCalendar.get(Calendar.DAY_OF_MONTH);
				// an end time on a later day is capped at the end of the start day
				if (dayOfMonth != dayOfMonth2) {
					startCalendar.set(Calendar.HOUR_OF_DAY, 23);
					startCalendar.set(Calendar.MINUTE, 59);
					startCalendar.set(Calendar.SECOND, 59);

					endCalendar.set(Calendar.SECOND, 59);

					endTimeView.setText(format.format(startCalendar.getTime()));
				} else {
					endTimeView.setText(format.format(endCalendar.getTime()));
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
	}

}
