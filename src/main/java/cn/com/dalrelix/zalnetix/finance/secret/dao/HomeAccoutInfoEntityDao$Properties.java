/*
 * Declares a greenDAO Property for each of the six HOME_ACCOUT_INFO_ENTITY columns. None is
 * flagged as a primary key, and the ordinals 0 to 5 follow the DAO's column order.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

import java.util.Date;

/**
 * Properties of entity HomeAccoutInfoEntity.
 */
public class HomeAccoutInfoEntityDao$Properties {
    public final static Property Value = new Property(0, Double.class, "value", false, "VALUE");
    /**
     * RevenueDate is a java.util.Date that the DAO stores as an INTEGER count of epoch
     * milliseconds.
     */
    public final static Property RevenueDate = new Property(1, Date.class, "revenueDate", false, "REVENUE_DATE");
    public final static Property AllValue = new Property(2, Double.class, "allValue", false, "ALL_VALUE");
    public final static Property AllAssets = new Property(3, Double.class, "allAssets", false, "ALL_ASSETS");
    public final static Property AccountAlert = new Property(4, String.class, "accountAlert", false, "ACCOUNT_ALERT");
    public final static Property ProductAlert = new Property(5, String.class, "productAlert", false, "PRODUCT_ALERT");
}
