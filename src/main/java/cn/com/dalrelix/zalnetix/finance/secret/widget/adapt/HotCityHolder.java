/*
 * Row holder for SelectHotCityAdapter, where ViewInjector fills cityView by the id name city.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.adapt;

import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;

public final class HotCityHolder {
 
	@ViewInject(fieldName = "city")
	public TextView cityView;
	
}
