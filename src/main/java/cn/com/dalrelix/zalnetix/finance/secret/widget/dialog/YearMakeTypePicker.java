/*
 * Builds a NumberPicker wheel over one Chinese string-array resource. Each value change is turned
 * into its label by YearMakeTypeValueListener and passed to the registered
 * YearMakeTypeChangedListener. Set the listener before calling fireValueChanged so the starting
 * label is reported.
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
 * 年限分段选择弹出选择框
 *
 */
public class YearMakeTypePicker extends FrameLayout {
	private NumberPicker typePicker;
	/**
	 * Package-private so the value listener can index it.
	 */
	String[] namesCh;

	YearMakeTypeChangedListener changedListener;
	
	private OnValueChangedListener valueListener = new YearMakeTypeValueListener(this);

	public YearMakeTypePicker(Context context) {
		super(context);
		setUpPicker(context);
	}

	public YearMakeTypePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setUpPicker(context);
	}

	private void setUpPicker(Context context) {
		LayoutInflater.from(context).inflate(R.layout.widget_part_resertypedialog, this);
		namesCh = context.getResources().getStringArray(R.array.yearMake_types_CH);
		
		typePicker = (NumberPicker) this.findViewById(R.id.type);
		typePicker.setMaxValue(namesCh.length - 1);
		typePicker.setMinValue(0);
		// Starts in the middle by integer division: five labels give 5/2 = 2, the third entry, and
		// four labels also give index 2.
		typePicker.setValue(namesCh.length/2);
		typePicker.setDisplayedValues(namesCh);
		typePicker.setOnValueChangedListener(valueListener);
		
	}

	/**
	 * 创建完成后，需要取触发一次，让NumberPicker内刷新数据
	 */
	public final void fireValueChanged() {
		// Sends the current value as both old and new, so the middle entry is reported without any
		// scrolling.
		if(valueListener != null) valueListener.onValueChanged(typePicker,typePicker.getValue(), typePicker.getValue());
	}
	
	public void setOnYearMakeTypeChangedListener(YearMakeTypeChangedListener changedListener) {
		this.changedListener =  changedListener;
	}
}
