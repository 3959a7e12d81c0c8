/*
 * Builds a wheel over two parallel reservation-type string arrays, one Chinese and one English,
 * and shows only the Chinese labels. Each value change goes through ReservationTypeValueListener,
 * which reads both arrays at the new index and passes the pair to the registered
 * ReservationTypeChangedListener. Set the listener before calling fireValueChanged so the starting
 * entry is reported.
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
 * 投资分段选择弹出选择框
 *
 */
public class ReservationTypePicker extends FrameLayout {
	private NumberPicker typePicker;
	/**
	 * Package-private so the value listener can index them; namesEn needs at least as many entries
	 * as namesCh.
	 */
	String[] namesCh;
	String[] namesEn;

	ReservationTypeChangedListener changedListener;
	
	private OnValueChangedListener valueListener = new ReservationTypeValueListener(this);

	public ReservationTypePicker(Context context) {
		super(context);
		setUpPicker(context);
	}

	public ReservationTypePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setUpPicker(context);
	}

	private void setUpPicker(Context context) {
		LayoutInflater.from(context).inflate(R.layout.widget_part_resertypedialog, this);
		namesCh = context.getResources().getStringArray(R.array.reservations_types_CH);
		namesEn = context.getResources().getStringArray(R.array.reservations_types_EN);

		typePicker = (NumberPicker) this.findViewById(R.id.type);
		// Picker values are indexes into namesCh, running from 0 to length-1.
		typePicker.setMaxValue(namesCh.length - 1);
		typePicker.setMinValue(0);
		// Starts on index 6, the seventh label, so the arrays need at least seven entries for this
		// to lie in range.
		typePicker.setValue(6);
		typePicker.setDisplayedValues(namesCh);
		typePicker.setOnValueChangedListener(valueListener);

	}

	/**
	 * 创建完成后，需要取触发一次，让NumberPicker内刷新数据
	 */
	public final void fireValueChanged() {
		// Sends the current value as both old and new, so the preselected entry is reported
		// without any scrolling.
		if(valueListener != null) valueListener.onValueChanged(typePicker,typePicker.getValue(), typePicker.getValue());
	}
	
	public void setOnReservationTypeChangedListener(ReservationTypeChangedListener changedListener) {
		this.changedListener =  changedListener;
	}
}
