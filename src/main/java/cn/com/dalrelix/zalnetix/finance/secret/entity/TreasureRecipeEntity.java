/*
 * Holds one product in a recipe in public fields. Getters cover only productId, productName,
 * proportion and investmentQuota, so id, assetType and assetTypeName are read through the fields,
 * and the boxed Doubles may be null.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;

/**
 * 财富配方中的一个产品及其配置
 */
public class TreasureRecipeEntity implements Serializable {
	public Long id;
	// 产品ID
	public String productId;
	// 产品名称
	public String productName;
	// 资产类型
	public String assetType;
	// 资产类型名称
	public String assetTypeName;
	// 配置比例
	public Double proportion;
	// 投资金额
	public Double investmentQuota;

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public Double getProportion() {
		return proportion;
	}

	public Double getInvestmentQuota() {
		return investmentQuota;
	}
}
