/*
 * Callback that ProvinceValueListener uses to report a name from the sorted province array.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

public interface OnProvinceChangedListener {

	void onProvinceChanged(String province);
}
