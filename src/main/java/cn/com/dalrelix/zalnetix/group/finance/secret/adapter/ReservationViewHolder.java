/*
 * Holds the name, subject, date and time views of one reservation row. ViewInjector fills them by
 * the ids in their annotations, and ReservationAppointmentAdapter keeps the holder in the row's
 * tag.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;

final class ReservationViewHolder {
  @ViewInject(viewId =R.id.calendar_item_name_tx )
  TextView nameView;
  
  @ViewInject(viewId =R.id.calendar_item_subject_tx )
  TextView subjectView;
  
  @ViewInject(viewId =R.id.calendar_item_date_tx )
  TextView dateView;
  
  @ViewInject(viewId =R.id.calendar_item_time_tx )
  TextView timeView;
}
