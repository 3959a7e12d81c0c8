/*
 * Province-wheel listener: it maps the new index to its name in the sorted provinces array and
 * passes the name on when a listener is set.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

final class ProvinceValueListener implements OnValueChangedListener {
	final ProvincePicker picker;

	ProvinceValueListener(ProvincePicker picker) {
		this.picker = picker;
	}

	@Override
	public final void onValueChanged(NumberPicker picker, int oldVal, int newVal) {
		String province = this.picker.provinces[newVal];
		if (this.picker.provinceListener != null) {
			this.picker.provinceListener.onProvinceChanged(province);
		}
	}
}
