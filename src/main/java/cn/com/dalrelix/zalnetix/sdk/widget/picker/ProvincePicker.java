/*
 * Province selection panel. It takes the province names, sorts them with ChineseStringComparator,
 * and shows them as labels on a NumberPicker whose values are indices into the sorted array.
 * ProvinceValueListener turns an index back into a name through the provinces field and passes it
 * to the OnProvinceChangedListener. notifyListeners reports the current name without the wheel
 * moving.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.contranst.ProvinceNames;
import cn.com.dalrelix.zalnetix.sdk.util.ChineseStringComparator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 省份摇滚面板. <br>
 * 
 * 
 */
public class ProvincePicker extends FrameLayout {

	/**
	 * 初始化摇滚面板
	 * 
	 * @param context
	 */
	public ProvincePicker(final Context context) {
		super(context);
		// provinces already holds the names here because field initializers run before the
		// constructor body. Arrays.asList wraps that array, so the sort reorders it in place.
		List<String> provinceList = Arrays.asList(provinces);
		Collections.sort(provinceList, new ChineseStringComparator());
		// provinces must keep the sorted order, because ProvinceValueListener indexes into it with
		// the wheel's value.
		provinces = provinceList.toArray(new String[provinceList.size()]);
		inflate(context, R.layout.sdk_numberpicker_provincedialog, this);
		provincePicker = (NumberPicker) findViewById(R.id.province);
		// The range 0..length−1 makes every wheel value a valid index into provinces.
		provincePicker.setMaxValue(provinces.length - 1);
		provincePicker.setMinValue(0);
		// This constructor preselects index 18; the attribute constructor preselects index 0.
		provincePicker.setValue(18);
		provincePicker.setDisplayedValues(provinces);
		provincePicker.setOnValueChangedListener(valueListener);
	}

	/**
	 * 初始化摇滚面板
	 * 
	 * @param context
	 * @param attrs
	 */
	public ProvincePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		List<String> provinceList = Arrays.asList(provinces);
		Collections.sort(provinceList, new ChineseStringComparator());
		provinces = provinceList.toArray(new String[provinceList.size()]);
		inflate(context, R.layout.sdk_numberpicker_provincedialog, this);
		provincePicker = (NumberPicker) findViewById(R.id.province);
		provincePicker.setMaxValue(provinces.length - 1);
		provincePicker.setMinValue(0);
		provincePicker.setValue(0);
		provincePicker.setDisplayedValues(provinces);
		provincePicker.setOnValueChangedListener(valueListener);
	}

	String[] provinces = ProvinceNames.getProvinceNames();
	private final NumberPicker provincePicker;

	private OnValueChangedListener valueListener = new ProvinceValueListener(
			this);

	OnProvinceChangedListener provinceListener;

	/**
	 * 触发valueListener
	 */
	public final void notifyListeners() {
		// Passes the current index as both old and new value, so the listener sends the selected
		// province name.
		if (valueListener != null) {
			valueListener.onValueChanged(provincePicker,
					provincePicker.getValue(), provincePicker.getValue());
		}
	}

	/**
	 * 设置省份改变监听器
	 * 
	 * @param provinceListener
	 */
	public void setOnProvinceChangedListener(
			OnProvinceChangedListener provinceListener) {
		this.provinceListener = provinceListener;
	}
	
}
