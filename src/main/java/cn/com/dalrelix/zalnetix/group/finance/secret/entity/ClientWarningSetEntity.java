/*
 * Holds one alert record for a client under a Long key. The record carries the client's id, name
 * and picture URL, an alert type, a Float value, Integer lessThan and greaterThan fields, the
 * alert date and a read flag. Its DAO class is named by string in the DaoRegistration annotation,
 * and every field is boxed, so any of them may be null.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.Date;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.group.finance.secret.dao.ClientWarningSetEntityDao")
public class ClientWarningSetEntity implements Serializable {
	public Long id;
	public Integer clientId;
	public String fullName;
	public String clientPicUrl;
	public String alertType;
	public Float value;
	public Integer lessThan;
	public Integer greaterThan;
	public Date alertDate;
	/**
	 * A boxed Boolean has three states. Using it directly in a condition unboxes it and throws
	 * NullPointerException when it is null.
	 */
	public Boolean hasRead;

	public ClientWarningSetEntity() {
	}

	public ClientWarningSetEntity(Long id) {
		this.id = id;
	}

	/**
	 * The order is id, clientId, fullName, clientPicUrl, alertType, value, lessThan, greaterThan,
	 * alertDate, hasRead. lessThan and greaterThan share a type, so swapping them compiles without
	 * any warning.
	 */
	public ClientWarningSetEntity(Long id, Integer clientId, String fullName, String clientPicUrl, String alertType, Float value, Integer lessThan,
	                              Integer greaterThan, Date alertDate, Boolean hasRead) {
		this.id = id;
		this.clientId = clientId;
		this.fullName=fullName;
		this.clientPicUrl=clientPicUrl;
		this.alertType = alertType;
		this.value = value;
		this.lessThan = lessThan;
		this.greaterThan = greaterThan;
		this.alertDate = alertDate;
		this.hasRead = hasRead;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}


	public Integer getClientId() {
		return clientId;
	}

	public void setClientId(Integer clientId) {
		this.clientId = clientId;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getClientPicUrl() {
		return clientPicUrl;
	}

	public void setClientPicUrl(String clientPicUrl) {
		this.clientPicUrl = clientPicUrl;
	}

	public String getAlertType() {
		return alertType;
	}

	public void setAlertType(String alertType) {
		this.alertType = alertType;
	}

	public Float getValue() {
		return value;
	}

	public void setValue(Float value) {
		this.value = value;
	}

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

	public Boolean getHasRead() {
		return hasRead;
	}

	public void setHasRead(Boolean hasRead) {
		this.hasRead = hasRead;
	}
}
