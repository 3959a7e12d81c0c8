/*
 * Holds the figures for the first screen: income for the year and its date, accumulated income,
 * total assets, and two alert texts for account and product. The DaoRegistration annotation names
 * its DAO class. Unlike the report entities it has no id field. Fields are public and mirrored by
 * plain getters and setters.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.Date;

/**
 * 第一个界面的数据
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao."
		+ "HomeAccoutInfoEntityDao")
public class HomeAccoutInfoEntity implements Serializable {
	// 本年收益
	public Double value;

	// 收益日期
	public Date revenueDate;

	// 累计收益
	public Double allValue;

	// 总资产
	public Double allAssets;

	// 账户警报
	public String accountAlert;

	// 产品警报
	public String productAlert;

	public HomeAccoutInfoEntity() {
	}

	/**
	 * Takes the six values in field order. The allValue and allAssets parameters are neighbouring
	 * Doubles, so swapping them compiles silently.
	 */
	public HomeAccoutInfoEntity(Double value, Date revenueDate,
			Double allValue, Double allAssets, String accountAlert,
			String productAlert) {
		this.value = value;
		this.revenueDate = revenueDate;
		this.allValue = allValue;
		this.allAssets = allAssets;
		this.accountAlert = accountAlert;
		this.productAlert = productAlert;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public Date getRevenueDate() {
		return revenueDate;
	}

	public void setRevenueDate(Date revenueDate) {
		this.revenueDate = revenueDate;
	}

	public Double getAllValue() {
		return allValue;
	}

	public void setAllValue(Double allValue) {
		this.allValue = allValue;
	}

	public Double getAllAssets() {
		return allAssets;
	}

	public void setAllAssets(Double allAssets) {
		this.allAssets = allAssets;
	}

	public String getAccountAlert() {
		return accountAlert;
	}

	public void setAccountAlert(String accountAlert) {
		this.accountAlert = accountAlert;
	}

	public String getProductAlert() {
		return productAlert;
	}

	public void setProductAlert(String productAlert) {
		this.productAlert = productAlert;
	}

}
