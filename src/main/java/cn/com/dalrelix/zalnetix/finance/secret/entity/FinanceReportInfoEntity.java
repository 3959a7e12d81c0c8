/*
 * Holds one financial planning report for a client. It keeps the plan name, a creation stamp, the
 * month and day as text, a risk profile code and name, and the plan's money figures as Double. The
 * DaoRegistration annotation links it to a named DAO class, and instances are Serializable. Fields
 * are public and mirrored by getters and setters with no checks, so any field may be null.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

/**
 * 规划报告
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.FinanceReportInfoEntityDao")
public class FinanceReportInfoEntity implements Serializable {
	// ID
	public Long id;

	// 客户ID
	public Long clientId;
	// 创建日期的时间戳
	public String createday;
	// 计划名
	public String planName;
	// 几月
	public String month;
	// 几号
	public String day;
	// 风险偏好
	public String riskProfile;
	// 风险偏好名称
	public String riskProfileName;
	// 投资本金
	public Double initialInvestment;
	// 目标金额
	public Double goalAmount;
	// 持续时间
	public Double period;
	// 成功率
	public Double success;
	// 投顾公司id
	public Double companyId;
	// 图片地址
	public String imageUrl;

	public FinanceReportInfoEntity() {
	}

	public FinanceReportInfoEntity(Long id) {
		this.id = id;
	}

	/**
	 * Takes fourteen values in field order. Six String parameters run from createday to
	 * riskProfileName, and five Double parameters run from initialInvestment to companyId. Two
	 * swapped neighbours compile without error and land in the wrong fields.
	 */
	public FinanceReportInfoEntity(Long id, Long clientId, String createday,
			String planName, String month, String day, String riskProfile,
			String riskProfileName, Double initialInvestment,
			Double goalAmount, Double period, Double success, Double companyId,
			String imageUrl) {
		this.id = id;
		this.clientId = clientId;
		this.createday = createday;
		this.planName = planName;
		this.month = month;
		this.day = day;
		this.riskProfile = riskProfile;
		this.riskProfileName = riskProfileName;
		this.initialInvestment = initialInvestment;
		this.goalAmount = goalAmount;
		this.period = period;
		this.success = success;
		this.companyId = companyId;
		this.imageUrl = imageUrl;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getClientId() {
		return clientId;
	}

	public void setClientId(Long clientId) {
		this.clientId = clientId;
	}

	/**
	 * Returns the creation stamp as the stored string; no conversion to a date happens here.
	 */
	public String getCreateday() {
		return createday;
	}

	public void setCreateday(String createday) {
		this.createday = createday;
	}

	public String getPlanName() {
		return planName;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	/**
	 * Month and day are kept as separate strings, and nothing here checks their range.
	 */
	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getRiskProfile() {
		return riskProfile;
	}

	public void setRiskProfile(String riskProfile) {
		this.riskProfile = riskProfile;
	}

	public String getRiskProfileName() {
		return riskProfileName;
	}

	public void setRiskProfileName(String riskProfileName) {
		this.riskProfileName = riskProfileName;
	}

	public Double getInitialInvestment() {
		return initialInvestment;
	}

	public void setInitialInvestment(Double initialInvestment) {
		this.initialInvestment = initialInvestment;
	}

	public Double getGoalAmount() {
		return goalAmount;
	}

	public void setGoalAmount(Double goalAmount) {
		this.goalAmount = goalAmount;
	}

	public Double getPeriod() {
		return period;
	}

	public void setPeriod(Double period) {
		this.period = period;
	}

	public Double getSuccess() {
		return success;
	}

	public void setSuccess(Double success) {
		this.success = success;
	}

	/**
	 * The company id is a Double while clientId is a Long, so code that compares or joins the two
	 * must convert one side.
	 */
	public Double getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Double companyId) {
		this.companyId = companyId;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
}
