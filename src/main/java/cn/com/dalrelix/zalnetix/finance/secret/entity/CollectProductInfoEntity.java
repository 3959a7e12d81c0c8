/*
 * Holds one saved product with an id and public product fields. The only constructors are the
 * empty one and the id-only one. Only productId, productName, productType and annualRate have
 * getters, so id and productTypeName are read through the fields, and annualRate is a boxed Double
 * that may be null.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;

/**
 * 收藏的产品
 */
public class CollectProductInfoEntity implements Serializable {
	public Long id;
	// 产品ID
	public String productId;
	// 产品名称
	public String productName;
	// 产品类型（MF/BP）
	public String productType;
	// 产品类型名称
	public String productTypeName;
	// 年收益率（%）
	public Double annualRate;

	public CollectProductInfoEntity() {
	}

	public CollectProductInfoEntity(Long id) {
		this.id = id;
	}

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
