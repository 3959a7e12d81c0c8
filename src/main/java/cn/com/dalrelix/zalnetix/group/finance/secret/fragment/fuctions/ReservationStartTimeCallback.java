/*
 * Shows a selected reservation start time and derives the end time on the add fragment. The chosen
 * string is displayed as it is and parsed with the pattern yyyy-MM-dd HH:mm:ss in the default
 * locale. The end time is then written to end_time in the same format.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.view.View;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class ReservationStartTimeCallback extends SelectionCallback {

    private final TextView startTimeView;
    
    final ReservationAddFragment reservationAddFragment;

    ReservationStartTimeCallback(ReservationAddFragment reservationAddFragment, TextView startTimeView) {
        this.reservationAddFragment = reservationAddFragment;
        this.startTimeView = startTimeView;
    }
    
    @Override
    public void onItemClick(View view, String value) {
        
        try {
            if (value != null && !"".equals(value)) {
                startTimeView.setText(value);
                String time = value + "";
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date startTime = sdf.parse(time);
                
                // End time is two hours after the start, capped at the end of the start day
                Calendar endTime = Calendar.getInstance();
                endTime.setTime(startTime);
                endTime.add(Calendar.HOUR_OF_DAY, 2);
                // endTimeHour2 and endTimeHour3 hold the day of month after and before adding two
                // hours. Any difference means the two hours crossed midnight, including a month
                // end where 31 becomes 1.
                int endTimeHour2 = endTime.get(Calendar.DATE);
                Calendar endTime2 = Calendar.getInstance();
                endTime2.setTime(startTime);
                int endTimeHour3 = endTime2.get(Calendar.DATE);
                
                // Example: a start of 21:30:00 gives 23:30:00 on the same day. A start of 22:30:00
                // would reach 00:30:00 the next day, so end_time is set to 23:59:59 of the start
                // day instead; the format drops the milliseconds.
                if (endTimeHour2 != endTimeHour3) {
                    endTime2.set(Calendar.HOUR_OF_DAY, 23);
                    endTime2.set(Calendar.MINUTE, 59);
                    endTime2.set(Calendar.MILLISECOND, 59);
                    endTime2.set(Calendar.SECOND, 59);
                    
                    reservationAddFragment.end_time.setText(sdf.format(endTime2.getTime()));
                } else {
                    reservationAddFragment.end_time.setText(sdf.format(endTime.getTime()));
                }
                
            }
        } catch (ParseException e) {
            // A value that does not match the pattern ends up here after the start view was
            // already set, so end_time keeps its old text.
            e.printStackTrace();
        }
    }
}
