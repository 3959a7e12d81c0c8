/*
 * Value-change listener for the age NumberPicker that keeps a reference to the owning AgePicker so
 * it can read the age listener stored there.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

final class AgePickerValueListener implements OnValueChangedListener {
	final AgePicker picker;

	AgePickerValueListener(AgePicker picker) {
		this.picker = picker;
	}

	@Override
	public final void onValueChanged(NumberPicker picker, int oldVal, int newVal) {
		if (this.picker.ageChangedListener != null) {
			// OnAgeChangedListener 未声明回调方法
			OnAgeChangedListener listener = this.picker.ageChangedListener;
		}
	}
}
