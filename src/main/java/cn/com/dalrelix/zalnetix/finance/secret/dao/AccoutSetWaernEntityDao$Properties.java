/*
 * greenDAO column metadata for the eight AccoutSetWaernEntity columns. Ordinals 0 to 7 match the
 * order used by the DAO's createTable, bindValues and readEntity, and the false flag marks that
 * none is a primary key.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity AccoutSetWaernEntity.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class AccoutSetWaernEntityDao$Properties {
    public final static Property AccountAlertId = new Property(0, Long.class, "accountAlertId", false, "ACCOUNT_ALERT_ID");
    public final static Property ClientId = new Property(1, Long.class, "clientId", false, "CLIENT_ID");
    public final static Property FullName = new Property(2, String.class, "fullName", false, "FULL_NAME");
    public final static Property ClientPicUrl = new Property(3, String.class, "clientPicUrl", false, "CLIENT_PIC_URL");
    public final static Property AlertType = new Property(4, String.class, "alertType", false, "ALERT_TYPE");
    public final static Property AlertTypeValue = new Property(5, Double.class, "alertTypeValue", false, "ALERT_TYPE_VALUE");
    /**
     * lessThan and greaterThan are Integer properties held in INTEGER columns, read with getInt
     * and bound with bindLong.
     */
    public final static Property LessThan = new Property(6, Integer.class, "lessThan", false, "LESS_THAN");
    public final static Property GreaterThan = new Property(7, Integer.class, "greaterThan", false, "GREATER_THAN");
}
