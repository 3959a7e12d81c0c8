/*
 * Holds the logged-in user's account, token and profile in public fields with getters and setters.
 * UserModelDao stores it in USER_MODEL, one column per field, from _id to HEAD_IMAGE_URL.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

/**
 * 当前登录的用户（登录回执的 datas），本地只保存一个
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.UserModelDao")
public class UserModel implements Serializable {
	// 用户ID
	public Long id;
	// 登录账号（登录时输入的手机号）
	public String loginName;
	// 登录密码
	public String loginPassword;
	// 访问令牌
	public String token;
	// 姓名
	public String fullName;
	// 性别
	public String gender;
	// 职位
	public String title;
	// 年收入
	public String yearIncome;
	// 手机号
	public String mobile;
	// 头像地址
	public String headImageUrl;

	public UserModel() {
	}

	public UserModel(Long id) {
		this.id = id;
	}

	/**
	 * UserModelDao.readEntity calls this constructor positionally in column order. Nine parameters
	 * are Strings, so reordering them here still compiles but silently stores values in the wrong
	 * fields.
	 */
	public UserModel(Long id, String loginName, String loginPassword, String token, String fullName, String gender,
			String title, String yearIncome, String mobile, String headImageUrl) {
		this.id = id;
		this.loginName = loginName;
		this.loginPassword = loginPassword;
		this.token = token;
		this.fullName = fullName;
		this.gender = gender;
		this.title = title;
		this.yearIncome = yearIncome;
		this.mobile = mobile;
		this.headImageUrl = headImageUrl;
	}

	/**
	 * id is null for a user that UserModelDao has not yet inserted, and holds the _id row key
	 * afterwards.
	 */
	public Long getId() {
		return id;
	}

	/**
	 * UserModelDao.updateKeyAfterInsert calls this with the new row id after an insert. A null id
	 * at insert time leaves _id for SQLite to assign.
	 */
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

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getYearIncome() {
		return yearIncome;
	}

	public void setYearIncome(String yearIncome) {
		this.yearIncome = yearIncome;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getHeadImageUrl() {
		return headImageUrl;
	}

	public void setHeadImageUrl(String headImageUrl) {
		this.headImageUrl = headImageUrl;
	}
}
