/*
 * Holds one dated record of three Double amounts (value, allValue, allAssets) and carries a
 * DaoRegistration annotation that names its DAO class. The fields are public, and the getters and
 * setters read and assign those same fields with no checks or copying, so a Date passed in is
 * still shared with the caller.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.Date;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.AccoutInfoEntityDao")
public class AccoutInfoEntity implements Serializable {
    public Double value;
    public Date revenueDate;
    public Double allValue;
    public Double allAssets;

    public AccoutInfoEntity() {
    }

    /**
     * Assigns the arguments in declaration order. The three amounts are all Double, so swapping
     * value, allValue and allAssets still compiles.
     */
    public AccoutInfoEntity(Double value, Date revenueDate, Double allValue, Double allAssets) {
        this.value = value;
        this.revenueDate = revenueDate;
        this.allValue = allValue;
        this.allAssets = allAssets;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Date getRevenueDate() {
        return revenueDate;
    }

    public void setRevenueDate(Date revenueDate) {
        this.revenueDate = revenueDate;
    }

    public Double getAllValue() {
        return allValue;
    }

    public void setAllValue(Double allValue) {
        this.allValue = allValue;
    }

    public Double getAllAssets() {
        return allAssets;
    }

    public void setAllAssets(Double allAssets) {
        this.allAssets = allAssets;
    }
}
