/*
 * Holds three alert strings for one record under a Long key, and names its DAO class by a string
 * in the DaoRegistration annotation. The fields are public and also reachable through plain
 * getters and setters, so callers may use either, and no member checks or changes the values it
 * passes through.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.group.finance.secret.dao.AdvisorCheckAlertEntityDao")
public class AdvisorCheckAlertEntity implements Serializable {

	public Long id;
	public String appointmentAlert;
	public String accountAlert;
	public String productAlert;

	public AdvisorCheckAlertEntity() {}

	/**
	 * Sets only the key, so the three alert strings stay null until they are assigned.
	 */
	public AdvisorCheckAlertEntity(Long id) {
		this.id = id;
	}

	public AdvisorCheckAlertEntity(Long id, String appointmentAlert, String accountAlert, String productAlert) {
		this.id = id;
		this.appointmentAlert = appointmentAlert;
		this.accountAlert = accountAlert;
		this.productAlert = productAlert;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAppointmentAlert() {
		return appointmentAlert;
	}

	public void setAppointmentAlert(String appointmentAlert) {
		this.appointmentAlert = appointmentAlert;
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
