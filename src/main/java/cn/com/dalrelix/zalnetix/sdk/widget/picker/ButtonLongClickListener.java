/*
 * Long-press handler for the step buttons: after the same preparation as a click, it starts
 * continuous stepping with zero delay, upward for the increment button and downward otherwise.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

import android.view.View;

import cn.com.dalrelix.zalnetix.sdk.R;

final class ButtonLongClickListener implements View.OnLongClickListener {
	final NumberPicker picker;

	ButtonLongClickListener(NumberPicker picker) {
		this.picker = picker;
	}

	@Override
	public final boolean onLongClick(View view) {
		this.picker.prepareForButtonAction();
		this.picker.inputText.clearFocus();
		if (view.getId() == R.id.increment) {
			NumberPicker.startLongPressChange(this.picker, true, 0L);
		} else {
			NumberPicker.startLongPressChange(this.picker, false, 0L);
		}
		// Returning true consumes the long press, so no click follows it.
		return true;
	}
}
