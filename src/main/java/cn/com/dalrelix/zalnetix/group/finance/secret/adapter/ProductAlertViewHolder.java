/*
 * Holds the name, type, range and divider views of one alert row. ViewInjector fills them by the
 * annotated ids, and ProductAlertAdapter keeps the holder in the row's tag.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.view.View;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;

final class ProductAlertViewHolder {

	@ViewInject(viewId = R.id.item_planning_name)
	TextView nameText;

	@ViewInject(viewId = R.id.item_planning_alert_type)
	TextView typeText;

	@ViewInject(viewId = R.id.item_planning_alert_range)
	TextView rangeText;
	
	@ViewInject(viewId = R.id._button_divider)
	View divider;

	final ProductAlertAdapter adapter;

	ProductAlertViewHolder(ProductAlertAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
