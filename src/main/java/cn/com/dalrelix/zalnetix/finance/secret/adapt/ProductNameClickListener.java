/*
 * Opens a product's detail screen when a name in a BankProductAdapter row is tapped, recording the
 * row first.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;

import java.io.Serializable;

final class ProductNameClickListener implements View.OnClickListener {
	final BankProductAdapter owner;
	private ImageView view;
	private int index;

	public ProductNameClickListener(BankProductAdapter owner,
			ImageView view, int index) {
		this.owner = owner;
		this.view = view;
		this.index = index;
	}

	@Override
	public void onClick(View v) {

		// Stored in the owner before leaving, so the owner knows which row the returning screen
		// concerns.
		owner.selectedPosition = index;// 记录点击的位置
		// 到详细页面
		Intent intent = new Intent(owner.context,
				FuctionsFinanceSecretThirdControlActivity.class);
		intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
				1113);
		Bundle bundle = new Bundle();
		// The list item must be Serializable, or the cast throws ClassCastException.
		bundle.putSerializable("Product_name", (Serializable) owner.products.get(index));
		intent.putExtras(bundle);
		intent.putExtra("client_id", owner.userId);
		// Started from the owner's fragment with request code 102, so that fragment's
		// onActivityResult receives the result under 102.
		owner.fragment.startActivityForResult(intent, 102);
	}
}
