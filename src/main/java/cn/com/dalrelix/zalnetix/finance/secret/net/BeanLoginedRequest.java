/*
 * Takes account and token from the current user when the request object is built, so they belong
 * to whoever is logged in at that moment.
 */
package cn.com.dalrelix.zalnetix.finance.secret.net;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;

/**
 * 登录后请求：另带当前用户的账号和令牌，服务器据此识别用户
 */
public class BeanLoginedRequest<S> extends BeanRequest<S> {

	// 当前用户账号
	public String account;

	// 当前用户令牌
	public String token;

	public BeanLoginedRequest(S param) {
		super(param);
		JoleControlModel joleControl = FinanceSecretApplication.getInstance2().getJoleControl();
		// With no role control or no current user, both fields stay null, and GsonFactory's Gson
		// then leaves them out of the JSON.
		UserModel user = joleControl != null ? joleControl.getCurrentUser() : null;
		if (user != null) {
			this.account = user.loginName;
			this.token = user.token;
		}
	}
}
