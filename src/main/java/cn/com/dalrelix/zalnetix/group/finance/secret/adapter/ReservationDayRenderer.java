/*
 * Draws one day cell of a CalendarCard. It writes the day number and highlights today with white
 * text on two_bg. A day on which any reservation starts gets one_bg. When today also has a
 * reservation, today's styling wins and the underline below the number gets one_bg. The
 * reservation list is read from the owning adapter on every render.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ReservationEntity;
import cn.com.dalrelix.zalnetix.sdk.widget.calendar.CardGridItem;
import cn.com.dalrelix.zalnetix.sdk.widget.calendar.OnItemRender;

import java.util.Calendar;

final class ReservationDayRenderer implements OnItemRender{
  private final ReservationCalendarAdapter ReservationCalendarAdapter;

  ReservationDayRenderer(ReservationCalendarAdapter reservationCalendarAdapter) {
    ReservationCalendarAdapter = reservationCalendarAdapter;
  }

  @Override
  public void onRender(FrameLayout convertView, CardGridItem data) {
    TextView textView=(TextView) convertView.findViewById(R.id.calendar_day_tx);
    View line=(View) convertView.findViewById(R.id.calendar_day_tx_line);
    textView.setText(data.getDayOfMonth().toString());
    //日历控件默认的是选中当前天， 需要收单独写，填充背景
    Calendar current=Calendar.getInstance();
    Calendar itemCal=data.getDate();
    // Year, month and day are compared one by one so that times of day are ignored.
    if (itemCal.get(Calendar.YEAR) ==current.get(Calendar.YEAR)
        && itemCal.get(Calendar.MONTH) ==current.get(Calendar.MONTH)
        && itemCal.get(Calendar.DAY_OF_MONTH) ==current.get(Calendar.DAY_OF_MONTH)) {
      textView.setTextColor(Color.WHITE);
      textView.setBackgroundResource(R.drawable.two_bg);
    }
    
    // With no reservation list, only today's highlight applies.
    if(this.ReservationCalendarAdapter.reservations==null){
      return;
    }
    // Every reservation is checked. Several on the same day simply apply the same styling again.
    for(int i=0;i<this.ReservationCalendarAdapter.reservations.size();i++){
      ReservationEntity entity=this.ReservationCalendarAdapter.reservations.get(i);
      Calendar cal =Calendar.getInstance();
      // A reservation without a start time cannot be placed on a day, so it is skipped.
      if(entity.startTime==null){
        continue;
      }
      cal.setTime(entity.startTime);
      if (itemCal.get(Calendar.YEAR) ==cal.get(Calendar.YEAR)
          && itemCal.get(Calendar.MONTH) ==cal.get(Calendar.MONTH)
          && itemCal.get(Calendar.DAY_OF_MONTH) ==cal.get(Calendar.DAY_OF_MONTH)) {
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundResource(R.drawable.one_bg);
        
        // Reaching this point means the reserved day is today. The cell goes back to today's
        // two_bg, and one_bg moves to the underline so both states stay visible.
        if (cal.get(Calendar.YEAR) ==current.get(Calendar.YEAR)
            && cal.get(Calendar.MONTH) ==current.get(Calendar.MONTH)
            && cal.get(Calendar.DAY_OF_MONTH) ==current.get(Calendar.DAY_OF_MONTH)) {
          textView.setTextColor(Color.WHITE);
          textView.setBackgroundResource(R.drawable.two_bg);
          line.setBackgroundResource(R.drawable.one_bg);
        }
      }
    }
  }
}
