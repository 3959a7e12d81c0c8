/*
 * greenDAO column metadata for the four AccoutInfoEntity columns. None is a primary key, and each
 * ordinal matches the column's position in the DAO's table and cursor reads.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity AccoutInfoEntity.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class AccoutInfoEntityDao$Properties {
    public final static Property Value = new Property(0, Double.class, "value", false, "VALUE");
    public final static Property RevenueDate = new Property(1, java.util.Date.class, "revenueDate", false, "REVENUE_DATE");
    public final static Property AllValue = new Property(2, Double.class, "allValue", false, "ALL_VALUE");
    public final static Property AllAssets = new Property(3, Double.class, "allAssets", false, "ALL_ASSETS");
}
