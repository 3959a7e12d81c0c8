/*
 * Callback for the product warning dialog that captures the entity, position and itemId when the
 * dialog is built, for use when it is confirmed.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductWeanInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class ProductWarningSetDialogCallback extends SelectionCallback {

	private final long itemId;
	private final int position;
	private final ProductWeanInfoEntity entity;
	final FuctionWarnSetProductFragment fragment;
	
	ProductWarningSetDialogCallback(FuctionWarnSetProductFragment fragment,
			ProductWeanInfoEntity entity, int position, long itemId) {
		this.fragment = fragment;
		this.entity = entity;
		this.position = position;
		this.itemId = itemId;
	}

	@Override
	public void onConfirm(boolean confirm) {
		super.onConfirm(confirm);
		// Deletion goes through the static deleteWarnProduct, which takes the fragment as its
		// first argument and then the stored values.
		FuctionWarnSetProductFragment.deleteWarnProduct(fragment, entity, position, itemId);
	}

}
