/*
 * Builds a wheel that picks one entry from two parallel string-array resources, one Chinese and
 * one English. The NumberPicker shows only the Chinese labels. Each value change goes to
 * AfterHourPickerValueListener, which reads both arrays at the new index and passes the pair to
 * the registered AfterHourChangedListener. Register that listener before calling fireValueChanged,
 * or the first selection is not reported.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.picker.NumberPicker;
import cn.com.dalrelix.zalnetix.sdk.widget.picker.OnValueChangedListener;

/**
 * 
 * 返费时间选择弹出选择框
 *
 */
public class AfterHourPicker extends FrameLayout {
	private NumberPicker typePicker;
	/**
	 * Package-private so the value listener can index them; namesEn needs at least as many entries
	 * as namesCh, because one index reads both.
	 */
	String[] namesCh;
	String[] namesEn;

	AfterHourChangedListener changedListener;
	
	private OnValueChangedListener valueListener = new AfterHourPickerValueListener(this);

	public AfterHourPicker(Context context) {
		super(context);
		setUpPicker(context);
	}

	public AfterHourPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setUpPicker(context);
	}

	private void setUpPicker(Context context) {
		LayoutInflater.from(context).inflate(R.layout.widget_part_resertypedialog, this);
		namesCh = context.getResources().getStringArray(R.array.Reservation_types_CH);
		namesEn = context.getResources().getStringArray(R.array.Reservation_types_EN);

		typePicker = (NumberPicker) this.findViewById(R.id.type);
		// Picker values are indexes into namesCh, so a three-entry array gives the range 0 to 2.
		typePicker.setMaxValue(namesCh.length - 1);
		typePicker.setMinValue(0);
		// Starts on index 1, the second entry, which needs at least two labels to lie in range.
		typePicker.setValue(1);
		typePicker.setDisplayedValues(namesCh);
		typePicker.setOnValueChangedListener(valueListener);

	}

	/**
	 * 创建完成后，需要取触发一次，让NumberPicker内刷新数据
	 */
	public final void fireValueChanged() {
		// Replays the current value as both old and new, so the listener reports the preselected
		// entry without any scrolling.
		if(valueListener != null) valueListener.onValueChanged(typePicker,typePicker.getValue(), typePicker.getValue());
	}
	
	public void setOnAfterHourChangedListener(AfterHourChangedListener changedListener) {
		this.changedListener =  changedListener;
	}
}
