/*
 * Declares the four greenDAO Property descriptors of LoginRememberEntity: Id as primary key at
 * ordinal 0, two String columns, and a Boolean LoginCheck at ordinal 3 that the DAO stores as an
 * INTEGER.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity LoginRememberEntity.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class LoginRememberEntityDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property LoginName = new Property(1, String.class, "loginName", false, "LOGIN_NAME");
    public final static Property LoginPassword = new Property(2, String.class, "loginPassword", false, "LOGIN_PASSWORD");
    public final static Property LoginCheck = new Property(3, Boolean.class, "loginCheck", false, "LOGIN_CHECK");
}
