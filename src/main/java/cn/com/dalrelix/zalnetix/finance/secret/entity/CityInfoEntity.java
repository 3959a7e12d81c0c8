/*
 * Holds one city record in public fields with getters and setters, and the annotation names its
 * DAO class as a full string. It keeps two ids, a Long id and an Integer cityId, and the full
 * constructor takes them in that order, id first and then cityId.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

/**
 * 城市信息（同步后存于本地，供选择城市）
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.CityInfoEntityDao")
public class CityInfoEntity implements Serializable {
	public Long id;
	// 城市ID
	public Integer cityId;
	// 城市名称
	public String cityName;
	// 拼音，排序和检索用
	public String Spelling;
	// 简拼
	public String Abbreviation;
	// 是否热门城市（Y/N）
	public String isHot;

	public CityInfoEntity() {
	}

	public CityInfoEntity(Long id) {
		this.id = id;
	}

	/**
	 * The lowercase spelling and abbreviation parameters are stored in the capitalized fields
	 * Spelling and Abbreviation, and the setters do the same.
	 */
	public CityInfoEntity(Long id, Integer cityId, String cityName, String spelling, String abbreviation, String isHot) {
		this.id = id;
		this.cityId = cityId;
		this.cityName = cityName;
		this.Spelling = spelling;
		this.Abbreviation = abbreviation;
		this.isHot = isHot;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getCityId() {
		return cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getSpelling() {
		return Spelling;
	}

	public void setSpelling(String spelling) {
		this.Spelling = spelling;
	}

	public String getAbbreviation() {
		return Abbreviation;
	}

	public void setAbbreviation(String abbreviation) {
		this.Abbreviation = abbreviation;
	}

	public String getIsHot() {
		return isHot;
	}

	public void setIsHot(String isHot) {
		this.isHot = isHot;
	}
}
