/*
 * Carries one alert setting for a client: two Long ids, a display name, a picture URL, an alert
 * type string with a Double value, and two Integer fields named lessThan and greaterThan. It
 * carries a DaoRegistration annotation that names its DAO class and implements Serializable. Every
 * field is a public boxed or String reference, so any of them may be null, and the getters and
 * setters only read and assign the same fields.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.AccoutSetWaernEntityDao")
public class AccoutSetWaernEntity implements Serializable {
    public Long accountAlertId;
    public Long clientId;
    public String fullName;
    public String clientPicUrl;
    public String alertType;
    public Double alertTypeValue;
    /**
     * lessThan and greaterThan are Integer while alertTypeValue is Double, and nothing here
     * relates them. Any check that compares them must handle null before unboxing.
     */
    public Integer lessThan;
    public Integer greaterThan;

    public AccoutSetWaernEntity() {
    }

    /**
     * A positional constructor. The two Long ids are adjacent parameters of one type, as are the
     * two Integer bounds, so a swapped pair compiles unnoticed.
     */
    public AccoutSetWaernEntity(Long accountAlertId, Long clientId, String fullName, String clientPicUrl, String alertType, Double alertTypeValue, Integer lessThan, Integer greaterThan) {
        this.accountAlertId = accountAlertId;
        this.clientId = clientId;
        this.fullName = fullName;
        this.clientPicUrl = clientPicUrl;
        this.alertType = alertType;
        this.alertTypeValue = alertTypeValue;
        this.lessThan = lessThan;
        this.greaterThan = greaterThan;
    }

    public Long getAccountAlertId() {
        return accountAlertId;
    }

    public void setAccountAlertId(Long accountAlertId) {
        this.accountAlertId = accountAlertId;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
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

    public Double getAlertTypeValue() {
        return alertTypeValue;
    }

    public void setAlertTypeValue(Double alertTypeValue) {
        this.alertTypeValue = alertTypeValue;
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
}
