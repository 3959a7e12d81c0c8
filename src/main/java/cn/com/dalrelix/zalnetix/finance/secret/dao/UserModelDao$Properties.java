/*
 * Declares the ten greenDAO Property descriptors of UserModel, with ordinals 0 to 9 naming both
 * the field and its column; only Id, a Long, is the primary key, and every other property is a
 * String.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity UserModel.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class UserModelDao$Properties {
    /**
     * Ordinal 0 and the primary-key flag true mark _id as the key column; the other nine
     * descriptors pass false.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property LoginName = new Property(1, String.class, "loginName", false, "LOGIN_NAME");
    public final static Property LoginPassword = new Property(2, String.class, "loginPassword", false, "LOGIN_PASSWORD");
    public final static Property Token = new Property(3, String.class, "token", false, "TOKEN");
    public final static Property FullName = new Property(4, String.class, "fullName", false, "FULL_NAME");
    public final static Property Gender = new Property(5, String.class, "gender", false, "GENDER");
    public final static Property Title = new Property(6, String.class, "title", false, "TITLE");
    public final static Property YearIncome = new Property(7, String.class, "yearIncome", false, "YEAR_INCOME");
    public final static Property Mobile = new Property(8, String.class, "mobile", false, "MOBILE");
    public final static Property HeadImageUrl = new Property(9, String.class, "headImageUrl", false, "HEAD_IMAGE_URL");
}
