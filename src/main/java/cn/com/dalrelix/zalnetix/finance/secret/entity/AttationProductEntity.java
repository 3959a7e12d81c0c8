/*
 * Carries one followed product's id, name, type and annual rate. No constructor is declared, so
 * every field starts null until set through the public fields, and the getters only read them.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;

/**
 * 关注（热门）的产品
 */
public class AttationProductEntity implements Serializable {
	// 产品ID
	public String productId;
	// 产品名称
	public String productName;
	// 产品类型（MF/BP）
	public String productType;
	// 年收益率（%）
	public Double annualRate;

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductType() {
		return productType;
	}

	public Double getAnnualRate() {
		return annualRate;
	}
}
