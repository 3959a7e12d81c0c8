/*
 * Does the same work as BankProductDetailCallback, but for a CollectProductAdapter owner. On a
 * reply that carries a bank product, it starts the third-level control activity with the product
 * under Bank_Product_Info and fragment index 1108.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Intent;
import android.os.Bundle;

import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BankProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;

//net success callback class
final  class BankProductDetailOpener extends  EmptyResponseListener {
	/**
	 * Only the owner's context field is read, to build and start the Intent.
	 */
	final CollectProductAdapter owner;
	
	BankProductDetailOpener(CollectProductAdapter owner) {
		this.owner = owner;
	}

	@Override
	public <T> void onResponse(int operation, String msg, T data) {
		// data must be a BankProductInfoNetRecevier, or the cast throws.
		BankProductInfoEntity entity = ((BankProductInfoNetRecevier) data).datas;
		// A null product means no activity is started.
		if (entity != null) {
			Intent intent = new Intent(this.owner.context,
					FuctionsFinanceSecretThirdControlActivity.class);
			intent.putExtra(
					"cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
					1108);
			Bundle bundle = new Bundle();
			bundle.putSerializable("Bank_Product_Info",
					entity);
			intent.putExtras(bundle);
			this.owner.context.startActivity(intent);
		}
	}

}
