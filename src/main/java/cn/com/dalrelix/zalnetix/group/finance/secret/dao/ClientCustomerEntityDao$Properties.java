/*
 * Describes each column of the client customer table as a greenDAO Property: ordinal, Java type,
 * entity field name, primary-key flag and column name. The ordinal is the column's position, so it
 * equals the cursor offset used in ClientCustomerEntityDao.readEntity and is one less than the
 * bind index in bindValues. QueryBuilder conditions are built from these constants.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity ClientCustomerEntity.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class ClientCustomerEntityDao$Properties {
    /**
     * The only primary key; its column _id is declared INTEGER PRIMARY KEY, so a null id lets
     * SQLite assign the row id on insert.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * An Integer field, bound with bindLong and read back with getInt.
     */
    public final static Property UserId = new Property(1, Integer.class, "userId", false, "USER_ID");
    public final static Property FullName = new Property(2, String.class, "fullName", false, "FULL_NAME");
    public final static Property Gender = new Property(3, String.class, "gender", false, "GENDER");
    public final static Property CitizenID = new Property(4, String.class, "citizenID", false, "CITIZEN_ID");
    public final static Property Birthplace = new Property(5, String.class, "birthplace", false, "BIRTHPLACE");
    public final static Property MaritalStatus = new Property(6, String.class, "maritalStatus", false, "MARITAL_STATUS");
    public final static Property CoClientID = new Property(7, String.class, "coClientID", false, "CO_CLIENT_ID");
    public final static Property Title = new Property(8, String.class, "title", false, "TITLE");
    /**
     * Date properties are stored as INTEGER milliseconds, the form in which the DAO binds and
     * reads them.
     */
    public final static Property Birthday = new Property(9, java.util.Date.class, "birthday", false, "BIRTHDAY");
    public final static Property Prospect = new Property(10, String.class, "prospect", false, "PROSPECT");
    public final static Property ConvertDate = new Property(11, java.util.Date.class, "convertDate", false, "CONVERT_DATE");
    public final static Property HomePhone = new Property(12, String.class, "homePhone", false, "HOME_PHONE");
    public final static Property Mobile = new Property(13, String.class, "mobile", false, "MOBILE");
    public final static Property CorrespondenceAddress = new Property(14, String.class, "correspondenceAddress", false, "CORRESPONDENCE_ADDRESS");
    public final static Property Email = new Property(15, String.class, "email", false, "EMAIL");
    public final static Property Biography = new Property(16, String.class, "biography", false, "BIOGRAPHY");
    public final static Property ProductInterest = new Property(17, String.class, "productInterest", false, "PRODUCT_INTEREST");
    public final static Property WorkDetails = new Property(18, String.class, "workDetails", false, "WORK_DETAILS");
    public final static Property WealthSource = new Property(19, String.class, "wealthSource", false, "WEALTH_SOURCE");
    public final static Property ClientPinyin = new Property(20, String.class, "clientPinyin", false, "CLIENT_PINYIN");
    public final static Property ClientPicUrl = new Property(21, String.class, "clientPicUrl", false, "CLIENT_PIC_URL");
    public final static Property CompanyId = new Property(22, String.class, "companyId", false, "COMPANY_ID");
    public final static Property YearIncome = new Property(23, String.class, "yearIncome", false, "YEAR_INCOME");
    public final static Property AccessedDate = new Property(24, java.util.Date.class, "accessedDate", false, "ACCESSED_DATE");
    /**
     * Double fields map to REAL columns named RETURN1_M and RETURN1_W; queries must use these
     * names exactly as spelled here.
     */
    public final static Property Return1M = new Property(25, Double.class, "return1M", false, "RETURN1_M");
    public final static Property Return1W = new Property(26, Double.class, "return1W", false, "RETURN1_W");
}
