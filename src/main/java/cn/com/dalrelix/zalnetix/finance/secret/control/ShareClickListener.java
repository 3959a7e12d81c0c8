/*
 * Forwards a tap on a share dialog item to ShareManager. It first hides the share dialog, then
 * passes the tapped view and the share type label on for checking and dispatch.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class ShareClickListener extends SelectionCallback {
	final ShareManager manager;
	ShareClickListener(ShareManager manager1)
	{
		manager=manager1;
	}

	@Override
	public final void onItemClick(View view, String type) {

		manager.dismissShareDialog();
		manager.handleShareClick(view, type);
	}
}
