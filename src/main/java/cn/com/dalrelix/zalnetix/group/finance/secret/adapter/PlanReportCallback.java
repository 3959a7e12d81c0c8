/*
 * Receives the financial report that PlanningInfoAdapter requests when a plan row is tapped. Only
 * a TreasureFullReportNetRecevier reply with method id 101 and non-null datas opens the report
 * screen, with fragment index 1102 and the data in its extras. Any other reply is ignored, so the
 * user stays on the list.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.content.Intent;
import android.os.Bundle;

import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.TreasureFullReportNetRecevier;

final class PlanReportCallback extends EmptyResponseListener{
	private final PlanningInfoAdapter adapter;
	PlanReportCallback(PlanningInfoAdapter adapter){
		this.adapter = adapter;
	}
	@Override
	public <T> void onResponse(int mothedId, String message, T t) {
		if (t != null
				&& t instanceof TreasureFullReportNetRecevier
				&& mothedId == 101) {
			TreasureFullReportNetRecevier back = (TreasureFullReportNetRecevier) t;

			if (back.datas != null) {
				// The activity is started from the adapter's context, the same context the request
				// was sent with.
				Intent t1 = new Intent(adapter.context,
						FuctionsFinanceSecretThirdControlActivity.class);
				t1.putExtra(
						"cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
						1102);

				Bundle b = new Bundle();
				b.putSerializable(
						"TreamsureFullReportFragment_NESSARY_PARAMS",
						back.datas);
				t1.putExtras(b);
				adapter.context.startActivity(t1);
			}
		}
	}
}
