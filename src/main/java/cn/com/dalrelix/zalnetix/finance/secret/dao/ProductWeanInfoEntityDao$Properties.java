/*
 * Lists greenDAO Property constants for the nine columns of the PRODUCT_WEAN_INFO_ENTITY table,
 * each pairing ordinal, Java type and field name with a column name. No property is flagged as
 * primary key (every fourth argument is false), which matches the Void key type of
 * ProductWeanInfoEntityDao.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

import java.util.Date;

/**
 * Properties of entity ProductWeanInfoEntity.
 */
public class ProductWeanInfoEntityDao$Properties {
    public final static Property ProductId = new Property(0, String.class, "productId", false, "PRODUCT_ID");
    public final static Property ProductName = new Property(1, String.class, "productName", false, "PRODUCT_NAME");
    public final static Property AlertType = new Property(2, String.class, "alertType", false, "ALERT_TYPE");
    public final static Property Value = new Property(3, Double.class, "value", false, "VALUE");
    public final static Property AlertTypeValue = new Property(4, String.class, "alertTypeValue", false, "ALERT_TYPE_VALUE");
    public final static Property LessThan = new Property(5, Integer.class, "lessThan", false, "LESS_THAN");
    public final static Property GreaterThan = new Property(6, Integer.class, "greaterThan", false, "GREATER_THAN");
    public final static Property AlertDate = new Property(7, Date.class, "alertDate", false, "ALERT_DATE");
    /**
     * Boolean kept in an INTEGER column as 1 or 0.
     */
    public final static Property HasRead = new Property(8, Boolean.class, "hasRead", false, "HAS_READ");
}
