package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

/**
 * Callback that receives the Chinese and English labels chosen in ReservationTypePicker.
 */
public interface ReservationTypeChangedListener {
	public void onReservationTypeSelected(String selectedReservationsTypeCh,String selectedReservationsTypeEn);
}
