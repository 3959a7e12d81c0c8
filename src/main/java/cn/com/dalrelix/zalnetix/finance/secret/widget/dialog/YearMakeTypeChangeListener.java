/*
 * Receives each picker selection for YearMakeTypeDialog, stores it as selectedType for the confirm
 * button, and shows it after the description text.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;

final class YearMakeTypeChangeListener implements YearMakeTypeChangedListener{
	 private final TextView textView;
	
	 YearMakeTypeChangeListener(final YearMakeTypeDialog yearmaketypedialog, final TextView txtView) {
		this.owner = yearmaketypedialog;
		 this.textView = txtView;
	}
	@Override
	public void onYearMakeTypeSelected(final String string) {
		// YearMakeTypeConfirmListener reads this field, so a change must arrive before the sure
		// button is tapped.
		owner.selectedType = (string) + "";
		// The shown text is the description, a space, and then the chosen label.
		textView.setText(owner.context.getResources().getString(R.string.yearmake_type_choose_desc) + " " + string);
	}
	final YearMakeTypeDialog owner;

}
