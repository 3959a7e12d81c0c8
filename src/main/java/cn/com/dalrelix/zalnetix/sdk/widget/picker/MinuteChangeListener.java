/*
 * Minute-wheel listener for DateTimePicker that copies the wheel's value into the panel's minute
 * field and reports the full date and time.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

final class MinuteChangeListener implements OnValueChangedListener {
	final DateTimePicker picker;

	MinuteChangeListener(DateTimePicker picker) {
		this.picker = picker;
	}

	@Override
	public final void onValueChanged(NumberPicker picker, int oldVal, int newVal) {
		// The minute is read from the wheel rather than from newVal, so the old==new call from
		// notifyListeners still stores the current minute.
		this.picker.minute = this.picker.minutePicker.getValue();
		if (this.picker.dateTimeListener != null) {
			DateTimePicker dateTimePicker = this.picker;
			int year = this.picker.calendar.get(1);
			int month = this.picker.calendar.get(2);
			int day = this.picker.calendar.get(5);
			int hour = this.picker.hour;
			int minute = this.picker.minute;
			dateTimePicker.dateTimeListener.onDateTimeChanged(year, month, day, hour, minute);
		}
	}
}
