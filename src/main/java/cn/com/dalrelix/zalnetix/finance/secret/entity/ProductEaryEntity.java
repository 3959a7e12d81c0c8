/*
 * Holds one product's earnings summary: id, name, accumulated income, income for the year, and
 * type. It is linked to its DAO class by DaoRegistration.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.ProductEaryEntityDao")
public class ProductEaryEntity implements Serializable {

	// 产品id
	public String productId;

	// 产品名称
	public String productName;

	// 累计收益
	public Double AllValue;

	// 本年收益
	public Double ytdValue;

	// 产品类型
	public String productType;

	public ProductEaryEntity() {
	}

	public ProductEaryEntity(String productId, String productName,
			Double allValue, Double ytdValue, String productType) {
		this.productId = productId;
		this.productName = productName;
		// The field is named AllValue with a capital A, so it differs from the parameter allValue
		// by case and needs no this prefix.
		AllValue = allValue;
		this.ytdValue = ytdValue;
		this.productType = productType;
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

	/**
	 * The accessor pair getAllValue and setAllValue reads and writes the capitalised AllValue
	 * field.
	 */
	public Double getAllValue() {
		return AllValue;
	}

	public void setAllValue(Double allValue) {
		AllValue = allValue;
	}

	public Double getYtdValue() {
		return ytdValue;
	}

	public void setYtdValue(Double ytdValue) {
		this.ytdValue = ytdValue;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

}
