/*
 * Callback set on a NumberPicker; the panels' notifyListeners methods also call it with equal old
 * and new values.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

public interface OnValueChangedListener {

	void onValueChanged(NumberPicker picker, int oldVal, int newVal);
}
