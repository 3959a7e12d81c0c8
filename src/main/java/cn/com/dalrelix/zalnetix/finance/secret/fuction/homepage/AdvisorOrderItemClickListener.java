/*
 * Item click listener for the advisor order list that maps a tapped row to its entry in the
 * fragment's lists and starts loading that entry's advisor info.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import android.view.View;
import android.widget.AdapterView;

import cn.com.dalrelix.zalnetix.finance.secret.control.PlanDetailLoader;

final class AdvisorOrderItemClickListener implements AdapterView.OnItemClickListener
{
	final HomePageAdvisorOrderFragment f_;

	AdvisorOrderItemClickListener(HomePageAdvisorOrderFragment homePageAdvisorOrderFragment)
	{
		this.f_ = homePageAdvisorOrderFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The row position indexes f_.lists directly, so the rows and the list entries must keep
		// the same order; the Long round trip yields the same int.
		PlanDetailLoader pd = new PlanDetailLoader(f_.rootActivity, f_.lists.get(Long.valueOf(position).intValue()).getId());
		pd.fetchAdvisorInfo();
	}
}
