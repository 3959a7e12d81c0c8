/*
 * greenDAO column metadata for the five AddressListInfoEntity columns. Id is the only primary key,
 * mapped to the _id column, and ordinals 0 to 4 match the DAO's column order.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity AddressListInfoEntity.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class AddressListInfoEntityDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Name = new Property(1, String.class, "name", false, "NAME");
    public final static Property Mobilenumber = new Property(2, String.class, "mobilenumber", false, "MOBILENUMBER");
    public final static Property Url = new Property(3, String.class, "url", false, "URL");
    public final static Property SortLetters = new Property(4, String.class, "sortLetters", false, "SORT_LETTERS");
}
