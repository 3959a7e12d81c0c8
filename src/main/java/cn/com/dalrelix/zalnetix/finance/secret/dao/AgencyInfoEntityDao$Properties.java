/*
 * Declares the six greenDAO Property descriptors of AgencyInfoEntity, with ordinals 0 to 5 that
 * AgencyInfoEntityDao uses both as cursor offsets and, plus one, as bind indices. Only Id is the
 * primary key; AgencyId is an Integer and the other four are Strings.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity AgencyInfoEntity.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class AgencyInfoEntityDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property AgencyId = new Property(1, Integer.class, "agencyId", false, "AGENCY_ID");
    public final static Property AgencyName = new Property(2, String.class, "agencyName", false, "AGENCY_NAME");
    public final static Property Spelling = new Property(3, String.class, "Spelling", false, "SPELLING");
    public final static Property Abbreviation = new Property(4, String.class, "Abbreviation", false, "ABBREVIATION");
    public final static Property IsHot = new Property(5, String.class, "isHot", false, "IS_HOT");
}
