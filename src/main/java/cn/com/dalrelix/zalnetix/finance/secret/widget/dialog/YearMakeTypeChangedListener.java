package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

/**
 * Callback that receives the label chosen in YearMakeTypePicker.
 */
public interface YearMakeTypeChangedListener {
	public void onYearMakeTypeSelected(String selectedReservationsType);
}
