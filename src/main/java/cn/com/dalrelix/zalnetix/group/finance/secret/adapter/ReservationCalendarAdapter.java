/*
 * Provides a month calendar pager that behaves as endless. getCount returns Integer.MAX_VALUE, and
 * page Integer.MAX_VALUE/2 stands for the current month; every other page is offset from it by its
 * distance to that centre. Each page is a CalendarCard built once and cached by position. Every
 * card gets a ReservationCellClickListener for day taps and a ReservationDayRenderer that marks
 * today and reserved days. Both helpers read this adapter's context and reservations fields
 * directly.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ReservationEntity;
import cn.com.dalrelix.zalnetix.sdk.widget.calendar.CalendarCard;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  final class ReservationCalendarAdapter extends PagerAdapter{
  Context context;
  List<ReservationEntity> reservations;
  /**
   * The page index that maps to the current month.
   */
  int  centerPosition;
  private LayoutInflater inflater;
  /**
   * Cards stay in this map after destroyItem detaches them, so a revisited page reuses the card it
   * had before.
   */
  private Map<Integer,CalendarCard> cardCache=new HashMap<Integer, CalendarCard>();
  
  public ReservationCalendarAdapter( Context context,int currentPostion,List<ReservationEntity> reservations) {
    super();
    this.context=context;
    // Integer.MAX_VALUE/2 is 1073741823, which leaves room to swipe a very long way in both
    // directions.
    this.centerPosition=Integer.MAX_VALUE/2;
    inflater=LayoutInflater.from(this.context);
    this.reservations=reservations;
  }
  
  /* (non-Javadoc)
   * @see android.support.v4.view.PagerAdapter#getCount()
   */
  @Override
  public int getCount() {
    return Integer.MAX_VALUE;
  }
  
  public void setReservations(List<ReservationEntity> reservations){
    // This only replaces the list reference. Cached cards are not redrawn here, and the renderers
    // see the new list at their next render.
    this.reservations=reservations;
  }
  
 
  /* (non-Javadoc)
   * @see android.support.v4.view.PagerAdapter#isViewFromObject(android.view.View, java.lang.Object)
   */
  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view==object;
  }
  
  @SuppressWarnings("deprecation")
  @Override
  public Object instantiateItem(View container, int position) {

    // A cached card is re-added as it is, without its month being recalculated.
    CalendarCard view=cardCache.get(position);
    if(view==null){
        view=(CalendarCard) inflater.inflate(R.layout.calendar_card, null,false);
        LinearLayout titleLl=(LinearLayout) view.findViewById(R.id.calendar_title_ll);
        ImageView todayColorIv=(ImageView) view.findViewById(R.id.calendar_today_color_iv);
        TextView todayTx=(TextView) view.findViewById(R.id.calendar_today_tx);
        ImageView reservationColorIv=(ImageView) view.findViewById(R.id.calendar_reservation_iamge_color_iv);
        TextView reservationTx=(TextView) view.findViewById(R.id.calendar_reservation_tx);
        titleLl.setBackgroundResource(R.drawable.common_corner_rectangle_bg);
        todayColorIv.setImageResource(R.drawable.two_bg);
        todayTx.setText(R.string.today);
        reservationColorIv.setImageResource(R.drawable.one_bg);
        reservationTx.setText(R.string.reservation);
        Calendar calendar= Calendar.getInstance();
        // The month is shifted by the distance from the centre. For example, centre+2 is two
        // months ahead and centre−1 is the previous month; Calendar.add carries the change across
        // years.
        calendar.add(Calendar.MONTH, position-this.centerPosition);
        view.setDateDisplay(calendar);
        view.setOnCellItemClick(new ReservationCellClickListener(this));
        view.setOnItemRender(new ReservationDayRenderer(this));
        // notifyChanges is called after both listeners are attached.
        view.notifyChanges();
        cardCache.put(position, view);
    }
    ((ViewPager)container).addView(view);
    return view;
  }
  
  @Override
  public void destroyItem(View container, int position, Object object) {
    ((ViewPager)container).removeView((View)object);
  }
}
