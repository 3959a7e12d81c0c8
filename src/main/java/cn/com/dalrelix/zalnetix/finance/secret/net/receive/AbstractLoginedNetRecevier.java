/*
 * Holds the fields every logged-in reply carries and checks them once a reply has been parsed. The
 * listeners in this package call doDifferentResonseType on the receiver that started the request
 * and pass it the newly parsed reply. The method rejects an empty token, a missing current user,
 * or an account that differs from the current login name. It then writes the new token to the
 * current user and saves that user.
 */
package cn.com.dalrelix.zalnetix.finance.secret.net.receive;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;

import java.io.Serializable;

public abstract class AbstractLoginedNetRecevier extends BaseNetRecevier implements Serializable {
	private static final long serialVersionUID = -4208625243070789880L;

	public String account;

	public String token;

	public Integer status;

	public Boolean check;

	public String errorMsg;

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	@Override
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	@Override
	public Boolean getCheck() {
		return check;
	}

	public void setCheck(Boolean check) {
		this.check = check;
	}

	@Override
	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	protected void doDifferentResonseType(BaseNetRecevier baseNetRecevier) {
		// Only replies parsed into a logged-in receiver type are checked; any other type passes
		// through unchanged.
		if (baseNetRecevier instanceof AbstractLoginedNetRecevier) {
			String token = ((AbstractLoginedNetRecevier) baseNetRecevier).getToken();
			// Appending an empty string turns a null account into the text "null". A reply without
			// an account therefore fails the login-name comparison below.
			String account = ((AbstractLoginedNetRecevier) baseNetRecevier).getAccount()+"";
			if (token == null || token.equals("")) {
				// IllegalAccessError is an Error, not an Exception, so the listeners' catch blocks
				// do not pass it to onErrorResponse. It leaves onSuccess before
				// callback.onResponse and the cache update can run.
				throw new IllegalAccessError("返回令牌为空！");
			}
			if (FinanceSecretApplication.getInstance2().getJoleControl() == null
					|| FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() == null) {
				throw new IllegalAccessError("返回用户为空！");
			}
			if (!account.equals(FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser().getLoginName())) {
				throw new IllegalAccessError("非法接入数据！");
			}
			updateUserModel(token);
		}
	}
	
	/**
	 * Nothing happens while the role is UNLOGIN. The token is always set on the in-memory user,
	 * but the user is saved only when it has an id. The DAO session is acquired for the save and
	 * released immediately after it.
	 */
	private void updateUserModel(String loginToken) {
		JoleControlModel joleControl = FinanceSecretApplication.getInstance2().getJoleControl();
		if (joleControl != null && joleControl.jole != JoleControlModel.Jole.UNLOGIN) {
			UserModel user = joleControl.getCurrentUser();
			user.token = loginToken;
			if(user != null && user.id != null) {
				FinanceSecretApplication.saveValidUser(user, FinanceSecretApplication.getDaoSession().acquire());
				FinanceSecretApplication.getDaoSession().release();
			}
		}
	}
}
