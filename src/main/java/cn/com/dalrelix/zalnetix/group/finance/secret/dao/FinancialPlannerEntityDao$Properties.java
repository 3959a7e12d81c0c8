/*
 * Static column descriptors for FinancialPlannerEntityDao, each giving ordinal, Java type,
 * property name, primary-key flag and SQL column name. The ordinals are the cursor offsets
 * readEntity uses and, plus one, the bind indexes in bindValues.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity FinancialPlannerEntity.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class FinancialPlannerEntityDao$Properties {
    /**
     * The only key column, stored as "_id".
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property CityName = new Property(1, String.class, "cityName", false, "CITY_NAME");
    public final static Property AgencyName = new Property(2, String.class, "agencyName", false, "AGENCY_NAME");
    public final static Property Introduction = new Property(3, String.class, "introduction", false, "INTRODUCTION");
    public final static Property Credentials = new Property(4, String.class, "credentials", false, "CREDENTIALS");
    public final static Property CredentialsPic = new Property(5, String.class, "credentialsPic", false, "CREDENTIALS_PIC");
}
