/*
 * Declares the four greenDAO Property descriptors of NetCacheEntity; their ordinals 0 to 3 are the
 * cursor offsets NetCacheEntityDao reads, and UpdateTime is a Date held as milliseconds.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity NetCacheEntity.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class NetCacheEntityDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Url = new Property(1, String.class, "url", false, "URL");
    public final static Property Datas = new Property(2, String.class, "datas", false, "DATAS");
    public final static Property UpdateTime = new Property(3, java.util.Date.class, "updateTime", false, "UPDATE_TIME");
}
