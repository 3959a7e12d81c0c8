/*
 * Focus handler for the picker's text field: gaining focus selects all the text so typing replaces
 * it, and losing focus collapses the selection and validates the entry.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

import android.view.View;

final class FocusChangeListener implements View.OnFocusChangeListener {
	final NumberPicker picker;

	FocusChangeListener(NumberPicker picker) {
		this.picker = picker;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			this.picker.inputText.selectAll();
			return;
		}
		this.picker.inputText.setSelection(0, 0);
		NumberPicker.validateInputView(this.picker, view);
	}
}
