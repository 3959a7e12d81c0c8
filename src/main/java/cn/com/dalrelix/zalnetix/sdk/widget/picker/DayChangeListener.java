/*
 * Day-wheel listener for DateTimePicker: it moves the shared calendar by the wheel's change and
 * reports the new date together with the stored hour and minute.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

final class DayChangeListener implements OnValueChangedListener {
	final DateTimePicker picker;

	DayChangeListener(DateTimePicker picker) {
		this.picker = picker;
	}

	@Override
	public final void onValueChanged(NumberPicker picker, int oldVal, int newVal) {
		// Calendar field 5 is DATE, so the date moves by the index difference; for example,
		// 180→183 adds three days. Fields 1 and 2 below are YEAR and the zero-based MONTH.
		this.picker.calendar.add(5, newVal - oldVal);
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
