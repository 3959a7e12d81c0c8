/*
 * Holds the app name and description as constants, read once from string resources through
 * RootApplication.getInstance() when the class is first initialised.
 */
package cn.com.dalrelix.zalnetix.finance.secret;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

public class AppInfo {

	public static final String appName = RootApplication.getInstance()
			.getResources().getString(R.string.app_name);

	public static final String appDescribe = RootApplication.getInstance()
			.getResources().getString(R.string.app_describe);
}
