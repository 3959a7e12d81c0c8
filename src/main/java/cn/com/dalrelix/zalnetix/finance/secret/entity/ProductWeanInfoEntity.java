/*
 * Holds one product alert in public fields with getters and setters, and the annotation names its
 * DAO class as a full string. Unlike the other annotated entities it has no id field, and
 * productId is a String. The full constructor takes nine arguments in field order.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.Date;

/**
 * 产品预警信息
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.ProductWeanInfoEntityDao")
public class ProductWeanInfoEntity implements Serializable {
	// 产品ID
	public String productId;
	// 产品名称
	public String productName;
	// 预警类型
	public String alertType;
	// 当前值（%）
	public Double value;
	// 预警类型值
	public String alertTypeValue;
	// 低于（%）
	public Integer lessThan;
	// 高于（%）
	public Integer greaterThan;
	// 预警时间
	public Date alertDate;
	// 是否已读
	public Boolean hasRead;

	public ProductWeanInfoEntity() {
	}

	public ProductWeanInfoEntity(String productId, String productName, String alertType, Double value, String alertTypeValue, Integer lessThan, Integer greaterThan, Date alertDate, Boolean hasRead) {
		this.productId = productId;
		this.productName = productName;
		this.alertType = alertType;
		this.value = value;
		this.alertTypeValue = alertTypeValue;
		this.lessThan = lessThan;
		this.greaterThan = greaterThan;
		this.alertDate = alertDate;
		this.hasRead = hasRead;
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

	public String getAlertType() {
		return alertType;
	}

	public void setAlertType(String alertType) {
		this.alertType = alertType;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public String getAlertTypeValue() {
		return alertTypeValue;
	}

	public void setAlertTypeValue(String alertTypeValue) {
		this.alertTypeValue = alertTypeValue;
	}

	/**
	 * value is a Double while lessThan and greaterThan are Integers, so comparing them unboxes
	 * both sides. For example, 4.5 < 5 widens 5 to 5.0 and is true, and a null on either side
	 * throws NullPointerException.
	 */
	public Integer getLessThan() {
		return lessThan;
	}

	public void setLessThan(Integer lessThan) {
		this.lessThan = lessThan;
	}

	public Integer getGreaterThan() {
		return greaterThan;
	}

	public void setGreaterThan(Integer greaterThan) {
		this.greaterThan = greaterThan;
	}

	public Date getAlertDate() {
		return alertDate;
	}

	public void setAlertDate(Date alertDate) {
		this.alertDate = alertDate;
	}

	/**
	 * hasRead is boxed, so null is possible and is not the same as false.
	 * Boolean.TRUE.equals(getHasRead()) treats null as unread.
	 */
	public Boolean getHasRead() {
		return hasRead;
	}

	public void setHasRead(Boolean hasRead) {
		this.hasRead = hasRead;
	}
}
