/*
 * Opens the reservation list for a tapped calendar day. It starts
 * GroupFinanceSecretTopControlActivity through the owning ReservationCalendarAdapter's context,
 * with fragment index 20 and the day's Calendar under ReservationListFragment.Option_PRAMAS.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.ReservationListFragment;
import cn.com.dalrelix.zalnetix.sdk.widget.calendar.CardGridItem;
import cn.com.dalrelix.zalnetix.sdk.widget.calendar.OnCellItemClick;

final class ReservationCellClickListener implements  OnCellItemClick{
  /**
   * This is the owning adapter; its context is used both to build and to start the intent.
   */
  private final ReservationCalendarAdapter ReservationCalendarAdapter;

  ReservationCellClickListener(
      ReservationCalendarAdapter reservationCalendarAdapter) {
    ReservationCalendarAdapter = reservationCalendarAdapter;
  }

  @Override
  public void onCellClick(View v, CardGridItem item) {
    Intent intent =new Intent(this.ReservationCalendarAdapter.context,GroupFinanceSecretTopControlActivity.class);   
    intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 20);
    Bundle bundle=new Bundle();
    // The tapped day's Calendar is passed as a Serializable extra.
    bundle.putSerializable(ReservationListFragment.Option_PRAMAS, item.getDate());
    intent.putExtras(bundle);
    this.ReservationCalendarAdapter.context.startActivity(intent);     
  }
}
