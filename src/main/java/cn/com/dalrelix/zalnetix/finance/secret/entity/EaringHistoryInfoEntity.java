/*
 * Stores one dated Double value for a client id, with a DaoRegistration annotation that names its
 * DAO class. It has the same revenueDate and value fields as AccoutInfoEntity but keys them by
 * clientId instead of adding totals.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.Date;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.EaringHistoryInfoEntityDao")
public class EaringHistoryInfoEntity implements Serializable {

    public Long clientId;
    public Date revenueDate;
    public Double value;

    public EaringHistoryInfoEntity() {
    }

    /**
     * Parameters follow field order, and the Date reference is kept, not copied.
     */
    public EaringHistoryInfoEntity(Long clientId, Date revenueDate, Double value) {
        this.clientId = clientId;
        this.revenueDate = revenueDate;
        this.value = value;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Date getRevenueDate() {
        return revenueDate;
    }

    public void setRevenueDate(Date revenueDate) {
        this.revenueDate = revenueDate;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

}
