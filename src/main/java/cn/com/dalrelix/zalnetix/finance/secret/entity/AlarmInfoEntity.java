/*
 * Records one alert that has fired for a client: who it concerns (id, picture URL and name), the
 * alert type, a Double value, the Integer lessThan and greaterThan fields, and the Date it
 * happened. Its fields match AccoutSetWaernEntity's except that accountAlertId is absent and
 * alertDate is added, and value here takes the place of alertTypeValue there. It carries a
 * DaoRegistration annotation that names its DAO class and only stores and returns values.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.Date;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.AlarmInfoEntityDao")
public class AlarmInfoEntity implements Serializable {
    public Long clientId;
    public String clientPicUrl;
    public String fullName;
    public String alertType;
    public Double value;
    public Integer lessThan;
    public Integer greaterThan;
    /**
     * alertDate is the only time field. The reference is stored and returned as is, so a caller
     * that changes the Date changes this record.
     */
    public Date alertDate;

    public AlarmInfoEntity() {
    }

    /**
     * The parameter order differs from the matching AccoutSetWaernEntity constructor: here
     * clientPicUrl comes before fullName.
     */
    public AlarmInfoEntity(Long clientId, String clientPicUrl, String fullName, String alertType, Double value, Integer lessThan, Integer greaterThan, Date alertDate) {
        this.clientId = clientId;
        this.clientPicUrl = clientPicUrl;
        this.fullName = fullName;
        this.alertType = alertType;
        this.value = value;
        this.lessThan = lessThan;
        this.greaterThan = greaterThan;
        this.alertDate = alertDate;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getClientPicUrl() {
        return clientPicUrl;
    }

    public void setClientPicUrl(String clientPicUrl) {
        this.clientPicUrl = clientPicUrl;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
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
}
