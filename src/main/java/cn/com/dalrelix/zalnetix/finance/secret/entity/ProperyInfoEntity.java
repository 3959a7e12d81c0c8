/*
 * Holds one product's id, name and asset amount in public fields with getters and setters, and the
 * annotation names its DAO class as a full string. It has no id field. productAsset is a boxed
 * Double that may be null, so summing assets over a list needs a null check before unboxing.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

/**
 * 资产中的产品
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.ProperyInfoEntityDao")
public class ProperyInfoEntity implements Serializable {
	// 产品ID
	public String productId;
	// 产品名称
	public String productName;
	// 产品资产
	public Double productAsset;

	public ProperyInfoEntity() {
	}

	public ProperyInfoEntity(String productId, String productName, Double productAsset) {
		this.productId = productId;
		this.productName = productName;
		this.productAsset = productAsset;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Double getProductAsset() {
		return productAsset;
	}

	public void setProductAsset(Double productAsset) {
		this.productAsset = productAsset;
	}
}
