/*
 * Handles the reply to a fund detail request from CollectProductAdapter2. When the reply carries a
 * product, it starts the third-level control activity with fragment index 1107 and the product
 * under Fund_Product_Info. ProductListAdapter and SelectFundAdapter send the same pair directly.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Intent;
import android.os.Bundle;

import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;

//net success callback class
final class FundProductDetailCallback extends EmptyResponseListener {
	final CollectProductAdapter2 owner;

	FundProductDetailCallback(CollectProductAdapter2 owner) {
		this.owner = owner;
	}

	@Override
	public <T> void onResponse(int operation, String msg, T data) {
		// data must be a ProductInfoNetRecevier or the cast throws, and a null product opens
		// nothing.
		ProductInfoEntity entity = ((ProductInfoNetRecevier) data).datas;
		if (entity != null) {
			Intent intent = new Intent(this.owner.context,
					FuctionsFinanceSecretThirdControlActivity.class);
			intent.putExtra(
					"cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
					1107);
			Bundle bundle = new Bundle();
			bundle.putSerializable("Fund_Product_Info",
					entity);
			intent.putExtras(bundle);
			this.owner.context.startActivity(intent);
		}
	}

}
