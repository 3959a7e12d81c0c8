/*
 * Turns each outcome of a QQ share into a toast. Completion, error and cancel each pick a string
 * and go through showResult, which first closes the wait dialog and then shows the toast.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.share;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Tells the user how a QQ share ended, and closes the wait dialog given with it.
 */
public class QQIUiListener implements IUiListener {

	private Activity activity;
	private Dialog dialog;

	public QQIUiListener(Activity activity) {
		this.activity = activity;
	}

	public QQIUiListener(FragmentActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onComplete(Object response) {
		showResult(R.string.sharewechat_success);
	}

	@Override
	public void onError(UiError error) {
		showResult(R.string.sharewechat_failed);
	}

	@Override
	public void onCancel() {
		showResult(R.string.sharewechat_cancel);
	}

	/**
	 * dialog is null when the one-argument constructor was used, and a dialog already closed is
	 * left alone; with no activity the dialog is still closed but no toast is shown.
	 */
	private void showResult(int textId) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		if (activity != null) {
			new ToastHelper(activity, activity.getResources().getString(textId)).show();
		}
	}
}
