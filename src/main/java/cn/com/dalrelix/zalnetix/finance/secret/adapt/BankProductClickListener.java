/*
 * Toggles one bank product in its adapter's selected map when the row's checkbox is tapped, then
 * reports the change.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;

final class BankProductClickListener implements View.OnClickListener {
	int position;
	final BankProductAdapter2 adapter;

	BankProductInfoEntity product;

	Long productId;

	BankProductClickListener(BankProductAdapter2 adapter, int position,
			Long id, BankProductInfoEntity product) {
		this.adapter = adapter;
		this.position = position;
		this.product = product;
		this.productId = id;
	}

	@Override
	public final void onClick(View v) {
		// The map, not the checkbox, decides the direction. A present id is removed and reported
		// with false, an absent one is added and reported with true. The listener always sees the
		// map after the change.
		if (adapter.selected.containsKey(productId)) {
			adapter.selected.remove(productId);

			if (adapter.listener != null) {
				adapter.listener.onSelectionChanged(position, productId, product, false);
			}
		} else {
			adapter.selected.put(productId, product);
			if (adapter.listener != null) {
				adapter.listener.onSelectionChanged(position, productId, product, true);
			}
		}

	}

}
