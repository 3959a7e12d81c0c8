/*
 * Holds a saved login (account name, password and a remember flag) in public fields with getters
 * and setters, and the annotation names its DAO class as a full string.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

/**
 * 记住的登录信息
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.LoginRememberEntityDao")
public class LoginRememberEntity implements Serializable {
	public Long id;
	// 登录账号
	public String loginName;
	// 登录密码
	public String loginPassword;
	// 是否记住密码
	public Boolean loginCheck;

	public LoginRememberEntity() {
	}

	public LoginRememberEntity(Long id) {
		this.id = id;
	}

	public LoginRememberEntity(Long id, String loginName, String loginPassword, Boolean loginCheck) {
		this.id = id;
		this.loginName = loginName;
		this.loginPassword = loginPassword;
		this.loginCheck = loginCheck;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getLoginPassword() {
		return loginPassword;
	}

	public void setLoginPassword(String loginPassword) {
		this.loginPassword = loginPassword;
	}

	/**
	 * loginCheck is a boxed Boolean with three states, and null is neither checked nor unchecked.
	 * Using it directly in an if condition unboxes it and throws NullPointerException when it is
	 * null.
	 */
	public Boolean getLoginCheck() {
		return loginCheck;
	}

	public void setLoginCheck(Boolean loginCheck) {
		this.loginCheck = loginCheck;
	}
}
