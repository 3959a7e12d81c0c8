/*
 * Builds a centred waiting dialog from the wait toast layout, with its text set to the
 * please-waiting string.
 */
package cn.com.dalrelix.zalnetix.finance.secret.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.popup.DialogHelper;

/**
 * 创建等待对话框
 */
public final class WaitDialogHelper {

	/**
	 * 创建等待对话框
	 * @param context 上下文
	 * @return 对象
	 */
	public static Dialog createWaitDialog(Context context) {
		// Each call inflates a fresh view with no parent, so every dialog gets its own content.
		View contentView = LayoutInflater.from(context).inflate(R.layout.main_common_wait_toast, null);

		TextView toast_text = (TextView) contentView.findViewById(R.id.toast_text);
		toast_text.setText(context.getResources().getString(R.string.please_waiting));
		return DialogHelper.createCenterDialog(context, contentView);
	}
}
