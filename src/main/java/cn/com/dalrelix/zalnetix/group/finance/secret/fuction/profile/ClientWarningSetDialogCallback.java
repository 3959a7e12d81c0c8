/*
 * Dialog callback that keeps the entity, list position and item id captured when the dialog was
 * built, so that confirming can act on that row later.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientWarningSetEntity;

final class ClientWarningSetDialogCallback extends SelectionCallback {

	private final long itemId;
	private final int position;
	private final ClientWarningSetEntity entity;
	final FuctionWarnSetClinetFragment fragment;
	
	ClientWarningSetDialogCallback(FuctionWarnSetClinetFragment fragment,
			ClientWarningSetEntity entity, int position, long itemId) {
		this.fragment = fragment;
		this.entity = entity;
		this.position = position;
		this.itemId = itemId;
	}

	@Override
	public void onConfirm(boolean confirm) {
		// The superclass sees the confirm flag first; the deletion call below follows it.
		super.onConfirm(confirm);
		// Deletion goes through the fragment's deleteWarn with the stored entity, position and
		// itemId.
		fragment.deleteWarn(entity, position, itemId);
	}

}
