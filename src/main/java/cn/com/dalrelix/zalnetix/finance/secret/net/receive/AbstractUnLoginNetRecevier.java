/*
 * Holds the status, check flag and error message of a reply and returns them through
 * BaseNetRecevier's getters; the response-type hook is overridden with nothing.
 */
package cn.com.dalrelix.zalnetix.finance.secret.net.receive;

import java.io.Serializable;

public abstract class AbstractUnLoginNetRecevier extends BaseNetRecevier implements Serializable {
	private static final long serialVersionUID = 6412785300958732107L;

	public Integer status;

	public Boolean check;

	public String errorMsg;

	@Override
	public Integer getStatus() {
		return status;
	}

	@Override
	public Boolean getCheck() {
		return check;
	}

	@Override
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * 未登录的请求不带令牌，无需校验返回的用户
	 */
	@Override
	protected void doDifferentResonseType(BaseNetRecevier baseNetRecevier) {
	}
}
