/*
 * Carries the three login request values, which the only constructor sets once in the order mobile
 * number, password, register type.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.request;

/**
 * 登录请求参数
 */
public class LoginSender {
	// 手机号（登录账号）
	public String mobileNumber;
	// 密码（sha1）
	public String password;
	// 用户身份
	public String registerType;

	public LoginSender(String mobileNumber, String password, String registerType) {
		this.mobileNumber = mobileNumber;
		this.password = password;
		this.registerType = registerType;
	}
}
