/*
 * Adds to RootFragmentActivity a showMessage helper that passes the given activity and message
 * text straight to the inherited showDialog method.
 */
package cn.com.dalrelix.zalnetix.finance.secret;

import android.app.Activity;

import cn.com.dalrelix.zalnetix.sdk.RootFragmentActivity;

/**
 * Fragment 容器 Activity 的基类
 */
public class FinanceSecretFragmentActivity extends RootFragmentActivity {

	/**
	 * 短暂显示Toast提示
	 */
	public void showMessage(Activity activity, String message) {
		showDialog(activity, message);
	}

}
