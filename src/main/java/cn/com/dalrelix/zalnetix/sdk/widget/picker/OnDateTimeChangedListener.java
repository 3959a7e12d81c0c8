/*
 * Callback that DateTimePicker's three wheel listeners use to report each change; month is
 * Calendar's zero-based month.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

public interface OnDateTimeChangedListener {

	void onDateTimeChanged(int year, int month, int day, int hour, int minute);
}
