/*
 * Records one asset-type share for a risk profile: a Long id, an Integer company number, a profile
 * code and name, an asset type code and name, and a Double share. The annotation names its DAO
 * class by string, and every accessor reads or writes the public field directly with no
 * validation.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.RistAssessInfoEntityDao")
/***
 * 风险评估偏好资产类别Entity
 * 
 */
public class RistAssessInfoEntity implements Serializable {
	public Long id;
	public Integer companyId;
	public String riskProfile;
	public String riskProfileName;
	public String assetType;
	public String assetTypeName;
	/**
	 * Boxed Double, so a missing share is null, and unboxing it then throws NullPointerException.
	 * Nothing here limits its range.
	 */
	public Double assetAllocPer;

	public RistAssessInfoEntity() {
	}

	public RistAssessInfoEntity(Long id) {
		this.id = id;
	}

	/**
	 * Arguments are stored in declaration order, so either adjacent code/name String pair can be
	 * swapped without any compile error.
	 */
	public RistAssessInfoEntity(Long id, Integer companyId,
			String riskProfile, String riskProfileName, String assetType,
			String assetTypeName, Double assetAllocPer) {
		this.id = id;
		this.companyId = companyId;
		this.riskProfile = riskProfile;
		this.riskProfileName = riskProfileName;
		this.assetType = assetType;
		this.assetTypeName = assetTypeName;
		this.assetAllocPer = assetAllocPer;
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getCompanyId() {
		return this.companyId;
	}

	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
	}

	public String getRiskProfile() {
		return this.riskProfile;
	}

	public void setRiskProfile(String riskProfile) {
		this.riskProfile = riskProfile;
	}

	public String getRiskProfileName() {
		return this.riskProfileName;
	}

	public void setRiskProfileName(String riskProfileName) {
		this.riskProfileName = riskProfileName;
	}

	public String getAssetType() {
		return this.assetType;
	}

	public void setAssetType(String assetType) {
		this.assetType = assetType;
	}

	public String getAssetTypeName() {
		return this.assetTypeName;
	}

	public void setAssetTypeName(String assetTypeName) {
		this.assetTypeName = assetTypeName;
	}

	public Double getAssetAllocPer() {
		return this.assetAllocPer;
	}

	public void setAssetAllocPer(Double assetAllocPer) {
		this.assetAllocPer = assetAllocPer;
	}
}
