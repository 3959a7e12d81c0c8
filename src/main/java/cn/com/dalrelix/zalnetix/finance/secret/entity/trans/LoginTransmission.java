package cn.com.dalrelix.zalnetix.finance.secret.entity.trans;

import java.io.Serializable;

/**
 * 注册、找回密码各步之间传递的信息
 */
public class LoginTransmission implements Serializable {
	// 手机号
	public String mobileNumber;
	// 验证码
	public String authCode;
	// 密码
	public String password;
	// 注册身份
	public String registerType;
}
