/*
 * Listener type that AgePicker stores and that AgePickerValueListener checks for.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

public interface OnAgeChangedListener {

}
