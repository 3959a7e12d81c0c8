/*
 * Role label strings for the unlogin, client and mine roles, each read once from string resources
 * through RootApplication.getInstance() when the class is initialised.
 */
package cn.com.dalrelix.zalnetix.finance.secret;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

/**
 * 主要是提供一些人的身份特征
 */
public final class JoleLabels {
	/*未登陆*/
	public static final String unloginLabel=RootApplication.getInstance().getResources().getString(R.string.main_jole_unlogin);

	public static final String clientLabel=RootApplication.getInstance().getResources().getString(R.string.main_jole_client);

	public static final String mineLabel=RootApplication.getInstance().getResources().getString(R.string.main_jole_mine);

}
