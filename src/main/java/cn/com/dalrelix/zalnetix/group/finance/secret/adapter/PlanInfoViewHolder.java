/*
 * Holds the percentage, plan name, date and client name views of one plan row. ViewInjector fills
 * them by the annotated ids, and PlanningInfoAdapter keeps the holder in the row's tag.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;

final class PlanInfoViewHolder {

	@ViewInject(viewId = R.id.item_planning_info_percent)
	TextView percentText;

	@ViewInject(viewId = R.id.item_planning_info_title)
	TextView nameText;

	@ViewInject(viewId = R.id.item_planning_info_time)
	TextView dateText;

	@ViewInject(viewId = R.id.item_planning_info_desc)
	TextView clientText;

	final PlanningInfoAdapter adapter;

	PlanInfoViewHolder(PlanningInfoAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
