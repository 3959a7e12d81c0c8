/*
 * Callback that receives the Chinese and English labels of the entry chosen in AfterHourPicker.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

public interface AfterHourChangedListener {
	public void onAfterHourSelected(String selectedReservationsTypeCh,String selectedReservationsTypeEn);
}
