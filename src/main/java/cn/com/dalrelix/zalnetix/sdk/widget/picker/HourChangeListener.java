/*
 * Hour-wheel listener for DateTimePicker that copies the wheel's value into the panel's hour field
 * and reports the full date and time.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

final class HourChangeListener implements OnValueChangedListener {
	final DateTimePicker picker;

	HourChangeListener(DateTimePicker picker) {
		this.picker = picker;
	}

	@Override
	public final void onValueChanged(NumberPicker picker, int oldVal, int newVal) {
		// The hour is read from the wheel itself, so the old==new call from notifyListeners still
		// stores the current hour.
		this.picker.hour = this.picker.hourPicker.getValue();
		if (this.picker.dateTimeListener != null) {
			DateTimePicker dateTimePicker = this.picker;
			int year = this.picker.calendar.get(1);
			int month = this.picker.calendar.get(2);
			int day = this.picker.calendar.get(5);
			int hour = this.picker.hour;
			dateTimePicker.dateTimeListener.onDateTimeChanged(year, month, day, hour, this.picker.minute);
		}
	}
}
