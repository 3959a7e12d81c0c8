/*
 * Handles the fund detail response requested by ProductEarningsAdapter. It casts the result to
 * ProductInfoNetRecevier and, when its datas is present, opens
 * FuctionsFinanceSecretThirdControlActivity with the entity in a bundle under "Fund_Product_Info"
 * and the fragment-index extra 1107, using the adapter's context.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Intent;
import android.os.Bundle;

import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.NetCallback;

final class ProductFundCallback extends NetCallback {
	final ProductEarningsAdapter adapter;

	ProductFundCallback(ProductEarningsAdapter productEarningsAdapter) {
		adapter = productEarningsAdapter;
	}

	@Override
	public <T> void onResponse(int requestCode, String msg, T object) {
		
		ProductInfoNetRecevier result = (ProductInfoNetRecevier) object;
		ProductInfoEntity info = result.datas;
		// A null datas ends the call silently, with no screen opened.
		if (info != null) {
			Intent intent = new Intent(adapter.context, FuctionsFinanceSecretThirdControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1107);
			Bundle bundle = new Bundle();
			bundle.putSerializable("Fund_Product_Info", info);
			intent.putExtras(bundle);
			adapter.context.startActivity(intent);
		}
	}
}
