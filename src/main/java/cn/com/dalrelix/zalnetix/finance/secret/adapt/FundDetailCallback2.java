/*
 * Receives the fund detail response that ProductAlarmAdapter requests when a row is clicked, and
 * opens the detail activity with the returned product, using the adapter's context to build and
 * start the intent.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Intent;
import android.os.Bundle;

import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;

final class FundDetailCallback2 extends EmptyResponseListener {
	final ProductAlarmAdapter adapter;

	FundDetailCallback2(ProductAlarmAdapter productAlarmAdapter) {
		adapter = productAlarmAdapter;
	}

	@Override
	public final <T> void onResponse(int status, String msg, T t) {
		// The payload must be a ProductInfoNetRecevier or the cast throws; when its datas is null
		// the response is dropped and no screen opens.
		ProductInfoEntity entity = ((ProductInfoNetRecevier) t).datas;
		if (entity != null) {
			Intent intent = new Intent(adapter.context, FuctionsFinanceSecretThirdControlActivity.class);
			// The index goes in as an int extra on the intent, while the entity travels in a
			// Bundle under Fund_Product_Info.
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1107);
			Bundle args = new Bundle();
			args.putSerializable("Fund_Product_Info", entity);
			intent.putExtras(args);
			adapter.context.startActivity(intent);
		}
	}
	
}
