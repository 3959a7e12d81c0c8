/*
 * Toggles one fund product in its adapter's selected map when its checkbox is tapped, then reports
 * the change.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;

final class FundProductClickListener implements View.OnClickListener {
	int position;
	final FundProductAdapter2 adapter;

	ProductInfoEntity product;

	Long productId;

	FundProductClickListener(FundProductAdapter2 adapter, int position,
			Long id, ProductInfoEntity product) {
		this.adapter = adapter;
		this.position = position;
		this.product = product;
		this.productId = id;
	}

	@Override
	public final void onClick(View v) {
		// The map decides the direction. A present id is removed and reported with false, an
		// absent one is added with true. The listener sees the map already updated.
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
