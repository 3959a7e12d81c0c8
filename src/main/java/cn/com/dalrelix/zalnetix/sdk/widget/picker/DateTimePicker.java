/*
 * Date-and-time panel made of three NumberPickers: a day wheel over 360 labelled days centred on
 * today, an hour wheel 0–23 and a minute wheel 0–59. Each wheel has its own listener class. That
 * listener updates the shared state on this panel (the calendar field for the date, the hour and
 * minute fields) and then reports year, month, day, hour and minute to the
 * OnDateTimeChangedListener, if one is set.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.Calendar;

/**
 * 日期摇滚面板. <br>
 * 
 * 
 */
public class DateTimePicker extends FrameLayout {

	/**
	 * 日期摇滚面板
	 * 
	 * @param context
	 */
	public DateTimePicker(final Context context) {
		super(context);
		inflate(context, R.layout.sdk_numberpicker_datedialog, this);
		dayPicker = (NumberPicker) findViewById(R.id.np_date);
		dayPicker.setMinValue(0);
		// Day values are indices 0..dayCount−1 into dayLabels, not day numbers; index dayCount/2
		// is the construction date.
		dayPicker.setMaxValue(dayCount - 1);
		updateDayLabels();
		dayPicker.setOnValueChangedListener(dayListener);

		hourPicker = (NumberPicker) findViewById(R.id.np_hour);
		hourPicker.setMaxValue(23);
		hourPicker.setMinValue(0);
		// Field initializers filled hour and minute from the calendar before this constructor body
		// ran, so the wheel starts at the current time.
		hourPicker.setValue(hour);
		hourPicker.setOnValueChangedListener(hourListener);

		minutePicker = (NumberPicker) findViewById(R.id.np_minute);
		minutePicker.setMaxValue(59);
		minutePicker.setMinValue(0);
		minutePicker.setValue(minute);
		minutePicker.setOnValueChangedListener(minuteListener);
	}

	/**
	 * 日期摇滚面板
	 * 
	 * @param context
	 * @param attrs
	 */
	public DateTimePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.sdk_numberpicker_datedialog, this);

		dayPicker = (NumberPicker) findViewById(R.id.np_date);
		dayPicker.setMinValue(0);
		dayPicker.setMaxValue(dayCount - 1);
		updateDayLabels();
		dayPicker.setOnValueChangedListener(dayListener);

		hourPicker = (NumberPicker) findViewById(R.id.np_hour);
		hourPicker.setMaxValue(23);
		hourPicker.setMinValue(0);
		hourPicker.setValue(hour);
		hourPicker.setOnValueChangedListener(hourListener);

		minutePicker = (NumberPicker) findViewById(R.id.np_minute);
		minutePicker.setMaxValue(59);
		minutePicker.setMinValue(0);
		minutePicker.setValue(minute);
		minutePicker.setOnValueChangedListener(minuteListener);
	}

	private final NumberPicker dayPicker;
	final NumberPicker hourPicker;
	final NumberPicker minutePicker;

	/**
	 * Number of selectable days. dayLabels is sized from this value when the field initializers
	 * run.
	 */
	private int dayCount = 360;
	private String[] dayLabels = new String[dayCount];

	private OnValueChangedListener dayListener = new DayChangeListener(this);

	private OnValueChangedListener hourListener = new HourChangeListener(this);

	private OnValueChangedListener minuteListener = new MinuteChangeListener(
			this);

	/**
	 * The date this panel reports. DayChangeListener shifts it by the distance the day wheel
	 * moves, while the hour and minute live in their own fields.
	 */
	Calendar calendar = Calendar.getInstance();

	int hour = calendar.get(Calendar.HOUR_OF_DAY);

	int minute = calendar.get(Calendar.MINUTE);

	OnDateTimeChangedListener dateTimeListener;

	/**
	 * 触发dayListener,hourListener,minuteListener
	 */
	public final void notifyListeners() {
		// Each listener gets the current value as both old and new value, so the date shift is
		// zero and the panel just reports its current selection.
		if (dayListener != null) {
			dayListener.onValueChanged(dayPicker, dayPicker.getValue(),
					dayPicker.getValue());
		}
		if (hourListener != null) {
			hourListener.onValueChanged(hourPicker, hourPicker.getValue(),
					hourPicker.getValue());
		}
		if (minuteListener != null) {
			minuteListener.onValueChanged(minutePicker, minutePicker.getValue(),
					minutePicker.getValue());
		}
	}

	private void updateDayLabels() {
		// Works on a copy so that this.calendar, the reported date, does not move while the labels
		// are built.
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(this.calendar.getTimeInMillis());
		// Steps back dayCount/2 + 1 days because the loop adds one day before each label. With 360
		// days it goes back 181, so label 0 is today−180, label 180 is today and label 359 is
		// today+179.
		calendar.add(Calendar.DAY_OF_YEAR, -(dayCount / 2) - 1);
		dayPicker.setDisplayedValues(null);
		for (int i = 0; i < dayCount; ++i) {
			calendar.add(Calendar.DAY_OF_YEAR, 1);
			dayLabels[i] = (String) DateFormat.format("MM.dd EEEE", calendar);
		}
		dayPicker.setDisplayedValues(dayLabels);
		// Selects the centre label, which is the calendar's own day.
		dayPicker.setValue(dayCount / 2);
		dayPicker.invalidate();
	}

	/**
	 * 设置年、月、日、时、分改变监听器
	 * 
	 * @param dateTimeListener
	 */
	public void setOnDateTimeChangedListener(OnDateTimeChangedListener dateTimeListener) {
		this.dateTimeListener = dateTimeListener;
	}

}
