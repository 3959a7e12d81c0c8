/*
 * Declares a greenDAO Property for each column of the FINANCE_PLAN_INFO_ENTITY table, giving its
 * ordinal, Java type, field name, primary-key flag and column name. The ordinals 0 to 8 match the
 * column order that the DAO creates, binds and reads, so conditions built from these constants hit
 * the right columns.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity FinancePlanInfoEntity.
 */
public class FinancePlanInfoEntityDao$Properties {
    /**
     * Only Id is flagged as the primary key, and its column is _id rather than an upper-case name.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property UserPic = new Property(1, String.class, "userPic", false, "USER_PIC");
    public final static Property FullName = new Property(2, String.class, "fullName", false, "FULL_NAME");
    public final static Property Credentials = new Property(3, String.class, "credentials", false, "CREDENTIALS");
    public final static Property CityId = new Property(4, Double.class, "cityId", false, "CITY_ID");
    public final static Property CityName = new Property(5, String.class, "cityName", false, "CITY_NAME");
    public final static Property AgencyID = new Property(6, Double.class, "agencyID", false, "AGENCY_ID");
    public final static Property AgencyName = new Property(7, String.class, "agencyName", false, "AGENCY_NAME");
    public final static Property StarLevel = new Property(8, Integer.class, "starLevel", false, "STAR_LEVEL");
}
