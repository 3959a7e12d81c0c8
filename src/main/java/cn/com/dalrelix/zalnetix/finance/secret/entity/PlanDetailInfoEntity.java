/*
 * Holds one planner's details in public fields with getters only. No constructor is declared, so
 * every field stays null until assigned directly.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;

/**
 * 理财师详情
 */
public class PlanDetailInfoEntity implements Serializable {
	public Long id;
	// 姓名
	public String fullName;
	// 头像
	public String userPic;
	// 手机号
	public String mobile;
	// 机构
	public String agencyName;
	// 城市
	public String cityName;
	// 客户数
	public Integer clientNum;
	// 证书
	public String credentials;
	// 简介
	public String introduction;
	// 星级
	public Integer starLevel;
	// 关注数
	public Integer attentionCount;
	// 是否已关注（Y/N）
	public String isAttention;

	public Long getId() {
		return id;
	}

	public String getFullName() {
		return fullName;
	}

	public String getUserPic() {
		return userPic;
	}

	public String getMobile() {
		return mobile;
	}

	public String getAgencyName() {
		return agencyName;
	}

	public String getCityName() {
		return cityName;
	}

	/**
	 * clientNum, starLevel and attentionCount are boxed Integers, so a missing value is null, and
	 * unboxing it to an int throws NullPointerException.
	 */
	public Integer getClientNum() {
		return clientNum;
	}

	public String getCredentials() {
		return credentials;
	}

	public String getIntroduction() {
		return introduction;
	}

	public Integer getStarLevel() {
		return starLevel;
	}

	public Integer getAttentionCount() {
		return attentionCount;
	}

	/**
	 * isAttention is a String, so a check must compare text, as "Y".equals(getIsAttention()) does,
	 * and that comparison is also false for null.
	 */
	public String getIsAttention() {
		return isAttention;
	}
}
