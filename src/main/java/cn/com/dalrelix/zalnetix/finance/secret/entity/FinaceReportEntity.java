/*
 * Holds one financial check-up report as a plain record: five money totals kept as Double, six
 * ratios kept as String, an Integer health index and the address of the report. The
 * DaoRegistration annotation ties the class to a named DAO class, and Serializable lets an
 * instance travel whole. It has no logic of its own. Every field is public and also reachable
 * through a getter and setter pair, so a write through either path changes the same value.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

/**
 * 体检报告
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.FinaceReportEntityDao")
public class FinaceReportEntity implements Serializable {
	// ID
	public Long id;

	// 总资产
	public Double totalAssets;
	// 总负债
	public Double totalLiability;
	// 总净资产
	public Double totalNetAssets;
	// 月收入
	public Double totalMonthIncome;
	// 月支出
	public Double totalMonthOut;
	// 债务收入比
	public String debtToIncomeRatio;
	// 负债率
	public String libilitiesRatio;
	// 投资占净资产比
	public String investmentToNetAssetRatio;
	// 流动比
	public String liquidityRatio;
	// 储蓄率
	public String savingsRatio;
	// 节俭率
	public String expensesRatio;
	// 健康指数
	public Integer healthIndex;
	// 报告地址
	public String healthReportUrl;

	/**
	 * Leaves every field null; values are then filled through the setters or the public fields.
	 */
	public FinaceReportEntity() {
	}

	/**
	 * Sets only the id, so every report value stays null until it is set.
	 */
	public FinaceReportEntity(Long id) {
		this.id = id;
	}

	/**
	 * Takes all fourteen values in field order. Five Double parameters and then six String
	 * parameters sit side by side, so swapping two of them still compiles and silently stores a
	 * value in the wrong field. Check the order against the field list when calling.
	 */
	public FinaceReportEntity(Long id, Double totalAssets,
			Double totalLiability, Double totalNetAssets,
			Double totalMonthIncome, Double totalMonthOut,
			String debtToIncomeRatio, String libilitiesRatio,
			String investmentToNetAssetRatio, String liquidityRatio,
			String savingsRatio, String expensesRatio, Integer healthIndex,
			String healthReportUrl) {
		this.id = id;
		this.totalAssets = totalAssets;
		this.totalLiability = totalLiability;
		this.totalNetAssets = totalNetAssets;
		this.totalMonthIncome = totalMonthIncome;
		this.totalMonthOut = totalMonthOut;
		this.debtToIncomeRatio = debtToIncomeRatio;
		this.libilitiesRatio = libilitiesRatio;
		this.investmentToNetAssetRatio = investmentToNetAssetRatio;
		this.liquidityRatio = liquidityRatio;
		this.savingsRatio = savingsRatio;
		this.expensesRatio = expensesRatio;
		this.healthIndex = healthIndex;
		this.healthReportUrl = healthReportUrl;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Double getTotalAssets() {
		return totalAssets;
	}

	public void setTotalAssets(Double totalAssets) {
		this.totalAssets = totalAssets;
	}

	public Double getTotalLiability() {
		return totalLiability;
	}

	public void setTotalLiability(Double totalLiability) {
		this.totalLiability = totalLiability;
	}

	public Double getTotalNetAssets() {
		return totalNetAssets;
	}

	public void setTotalNetAssets(Double totalNetAssets) {
		this.totalNetAssets = totalNetAssets;
	}

	public Double getTotalMonthIncome() {
		return totalMonthIncome;
	}

	public void setTotalMonthIncome(Double totalMonthIncome) {
		this.totalMonthIncome = totalMonthIncome;
	}

	public Double getTotalMonthOut() {
		return totalMonthOut;
	}

	public void setTotalMonthOut(Double totalMonthOut) {
		this.totalMonthOut = totalMonthOut;
	}

	/**
	 * Ratios are stored as text, so this returns exactly the string that was set, with no parsing
	 * or number formatting.
	 */
	public String getDebtToIncomeRatio() {
		return debtToIncomeRatio;
	}

	public void setDebtToIncomeRatio(String debtToIncomeRatio) {
		this.debtToIncomeRatio = debtToIncomeRatio;
	}

	public String getLibilitiesRatio() {
		return libilitiesRatio;
	}

	public void setLibilitiesRatio(String libilitiesRatio) {
		this.libilitiesRatio = libilitiesRatio;
	}

	public String getInvestmentToNetAssetRatio() {
		return investmentToNetAssetRatio;
	}

	public void setInvestmentToNetAssetRatio(String investmentToNetAssetRatio) {
		this.investmentToNetAssetRatio = investmentToNetAssetRatio;
	}

	public String getLiquidityRatio() {
		return liquidityRatio;
	}

	public void setLiquidityRatio(String liquidityRatio) {
		this.liquidityRatio = liquidityRatio;
	}

	public String getSavingsRatio() {
		return savingsRatio;
	}

	public void setSavingsRatio(String savingsRatio) {
		this.savingsRatio = savingsRatio;
	}

	public String getExpensesRatio() {
		return expensesRatio;
	}

	public void setExpensesRatio(String expensesRatio) {
		this.expensesRatio = expensesRatio;
	}

	/**
	 * The index is a boxed Integer, so callers get null, not zero, when no index has been set.
	 */
	public Integer getHealthIndex() {
		return healthIndex;
	}

	public void setHealthIndex(Integer healthIndex) {
		this.healthIndex = healthIndex;
	}

	public String getHealthReportUrl() {
		return healthReportUrl;
	}

	public void setHealthReportUrl(String healthReportUrl) {
		this.healthReportUrl = healthReportUrl;
	}
	
}
