/*
 * Row holder for SelectCitySortAdapter, where ViewInjector fills nameView from the view with the
 * annotated id name cityname.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.adapt;

import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;

final class CityItemHolder {
	final SelectCitySortAdapter adapter;

	CityItemHolder(SelectCitySortAdapter adapter) {
		this.adapter = adapter;
	}

	@ViewInject(fieldName = "cityname")
	TextView nameView;
}
