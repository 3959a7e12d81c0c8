/*
 * Holds one planner list entry in public fields with getters and setters, and the annotation names
 * its DAO class as a full string. The full constructor takes nine arguments in field order, and
 * several share a type, so swapped String or Double arguments compile unnoticed.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

/**
 * 找理财师列表中的理财师
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.FinancePlanInfoEntityDao")
public class FinancePlanInfoEntity implements Serializable {
	public Long id;
	// 头像
	public String userPic;
	// 姓名
	public String fullName;
	// 证书
	public String credentials;
	// 城市ID
	public Double cityId;
	// 城市
	public String cityName;
	// 机构ID
	public Double agencyID;
	// 机构
	public String agencyName;
	// 星级
	public Integer starLevel;

	public FinancePlanInfoEntity() {
	}

	public FinancePlanInfoEntity(Long id) {
		this.id = id;
	}

	public FinancePlanInfoEntity(Long id, String userPic, String fullName, String credentials, Double cityId, String cityName, Double agencyID, String agencyName, Integer starLevel) {
		this.id = id;
		this.userPic = userPic;
		this.fullName = fullName;
		this.credentials = credentials;
		this.cityId = cityId;
		this.cityName = cityName;
		this.agencyID = agencyID;
		this.agencyName = agencyName;
		this.starLevel = starLevel;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUserPic() {
		return userPic;
	}

	public void setUserPic(String userPic) {
		this.userPic = userPic;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getCredentials() {
		return credentials;
	}

	public void setCredentials(String credentials) {
		this.credentials = credentials;
	}

	/**
	 * cityId and agencyID are Doubles here, while CityInfoEntity.cityId is an Integer.
	 * Integer.valueOf(10).equals(Double.valueOf(10.0)) is false, so compare through intValue() or
	 * doubleValue() instead of equals.
	 */
	public Double getCityId() {
		return cityId;
	}

	public void setCityId(Double cityId) {
		this.cityId = cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public Double getAgencyID() {
		return agencyID;
	}

	public void setAgencyID(Double agencyID) {
		this.agencyID = agencyID;
	}

	public String getAgencyName() {
		return agencyName;
	}

	public void setAgencyName(String agencyName) {
		this.agencyName = agencyName;
	}

	/**
	 * starLevel may be null, and assigning it to an int unboxes it and throws
	 * NullPointerException.
	 */
	public Integer getStarLevel() {
		return starLevel;
	}

	public void setStarLevel(Integer starLevel) {
		this.starLevel = starLevel;
	}
}
