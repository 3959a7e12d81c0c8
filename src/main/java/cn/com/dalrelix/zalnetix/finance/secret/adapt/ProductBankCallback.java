/*
 * Handles the bank-product detail response requested by ProductEarningsAdapter. It casts the
 * result to BankProductInfoNetRecevier and, when its datas is present, opens
 * FuctionsFinanceSecretThirdControlActivity with the entity in a bundle under "Bank_Product_Info"
 * and the fragment-index extra 1108, using the adapter's context.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Intent;
import android.os.Bundle;

import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.BankProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.NetCallback;

final class ProductBankCallback extends NetCallback {
	final ProductEarningsAdapter adapter;

	ProductBankCallback(ProductEarningsAdapter productEarningsAdapter) {
		adapter = productEarningsAdapter;
	}

	@Override
	public <T> void onResponse(int requestCode, String msg, T object) {
		BankProductInfoNetRecevier result = (BankProductInfoNetRecevier) object;
		BankProductInfoEntity info = result.datas;
		// A null datas ends the call silently, with no screen opened.
		if (info != null) {
			Intent intent = new Intent(adapter.context, FuctionsFinanceSecretThirdControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1108);
			Bundle bundle = new Bundle();
			bundle.putSerializable("Bank_Product_Info", info);
			intent.putExtras(bundle);
			adapter.context.startActivity(intent);
		}
	}
}
