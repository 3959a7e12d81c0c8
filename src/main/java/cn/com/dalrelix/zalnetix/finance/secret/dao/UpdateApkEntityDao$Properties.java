/*
 * Declares the five greenDAO Property descriptors of UpdateApkEntity: Id as primary key, a Float
 * VersionNo stored as REAL, two Strings, and a Boolean IsTips stored as INTEGER, with ordinals 0
 * to 4 matching the DAO's column order.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity UpdateApkEntity.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class UpdateApkEntityDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property VersionNo = new Property(1, Float.class, "versionNo", false, "VERSION_NO");
    public final static Property ApkUrl = new Property(2, String.class, "apkUrl", false, "APK_URL");
    public final static Property ApkName = new Property(3, String.class, "apkName", false, "APK_NAME");
    public final static Property IsTips = new Property(4, Boolean.class, "isTips", false, "IS_TIPS");
}
