/*
 * Click handler for the picker's step buttons: it readies the picker and clears focus from the
 * text field, then steps up one for the increment button and down one for any other view.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

import android.view.View;

import cn.com.dalrelix.zalnetix.sdk.R;

final class ButtonClickListener implements View.OnClickListener {
	final NumberPicker picker;

	ButtonClickListener(NumberPicker picker) {
		this.picker = picker;
	}

	@Override
	public final void onClick(View view) {
		this.picker.prepareForButtonAction();
		this.picker.inputText.clearFocus();
		if (view.getId() == R.id.increment) {
			NumberPicker.changeValueByOne(this.picker, true);
			return;
		}
		NumberPicker.changeValueByOne(this.picker, false);
	}
}
