/*
 * Age selection panel: it inflates a layout holding a NumberPicker, limits the picker to 0–120
 * with 18 preselected, and routes value changes through an AgePickerValueListener, which reads the
 * age listener stored on this panel.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.com.dalrelix.zalnetix.sdk.R;

/**
 * 年龄摇滚面板. <br>
 * 
 * 
 */
public class AgePicker extends FrameLayout {

	/**
	 * 年龄[0 - 120]选择面板
	 * 
	 * @param context
	 */
	public AgePicker(final Context context) {
		super(context);
		inflate(context, R.layout.sdk_numberpicker_agedialog, this);
		agePicker = (NumberPicker) findViewById(R.id.age);
		agePicker.setMaxValue(120);
		agePicker.setMinValue(0);
		agePicker.setValue(18);
		// valueListener already exists here because Java runs field initializers after super() and
		// before the rest of the constructor body.
		agePicker.setOnValueChangedListener(valueListener);
	}

	/**
	 * 年龄[0 - 120]选择面板
	 * 
	 * @param context
	 * @param attrs
	 */
	public AgePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.sdk_numberpicker_agedialog, this);
		agePicker = (NumberPicker) findViewById(R.id.age);
		agePicker.setMaxValue(120);
		agePicker.setMinValue(0);
		agePicker.setValue(18);
		agePicker.setOnValueChangedListener(valueListener);
	}

	private final NumberPicker agePicker;

	private OnValueChangedListener valueListener = new AgePickerValueListener(
			this);

	/**
	 * Package-private so AgePickerValueListener can read it. It stays null until
	 * setOnAgeChangedListener is called.
	 */
	OnAgeChangedListener ageChangedListener;

	/**
	 * 设置年龄改变监听器
	 * 
	 * @param listener
	 */
	public void setOnAgeChangedListener(OnAgeChangedListener listener) {
		ageChangedListener = listener;
	}

}
