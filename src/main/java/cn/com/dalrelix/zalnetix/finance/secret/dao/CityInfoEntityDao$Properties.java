/*
 * Declares the six greenDAO Property descriptors of CityInfoEntity. Each ordinal (0 to 5) is the
 * cursor offset CityInfoEntityDao reads and is one less than the parameter index it binds; Id
 * alone is the primary key.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity CityInfoEntity.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class CityInfoEntityDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property CityId = new Property(1, Integer.class, "cityId", false, "CITY_ID");
    public final static Property CityName = new Property(2, String.class, "cityName", false, "CITY_NAME");
    public final static Property Spelling = new Property(3, String.class, "Spelling", false, "SPELLING");
    public final static Property Abbreviation = new Property(4, String.class, "Abbreviation", false, "ABBREVIATION");
    public final static Property IsHot = new Property(5, String.class, "isHot", false, "IS_HOT");
}
