/*
 * Declares one greenDAO Property constant per column of the PRODUCT_INFO_ENTITY table, pairing
 * each entity field's ordinal, Java type and field name with its column name. The ordinals 0 to 22
 * follow the column order that ProductInfoEntityDao uses in createTable, in its bind indexes
 * (ordinal plus one) and in its cursor offsets. A field added or reordered here must therefore
 * move in all of those places together.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

import java.util.Date;

/**
 * Properties of entity ProductInfoEntity.
 */
public class ProductInfoEntityDao$Properties {
    /**
     * Ordinal 0 is the only property flagged as primary key (the true argument), mapped to the
     * '_id' column that createTable declares INTEGER PRIMARY KEY.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property AssetType = new Property(1, String.class, "assetType", false, "ASSET_TYPE");
    public final static Property AssetTypeName = new Property(2, String.class, "assetTypeName", false, "ASSET_TYPE_NAME");
    public final static Property FundName = new Property(3, String.class, "fundName", false, "FUND_NAME");
    public final static Property DayUpsAndDowns = new Property(4, Double.class, "dayUpsAndDowns", false, "DAY_UPS_AND_DOWNS");
    public final static Property OneMonthReturn = new Property(5, Double.class, "oneMonthReturn", false, "ONE_MONTH_RETURN");
    public final static Property ThreeMonthReturn = new Property(6, Double.class, "threeMonthReturn", false, "THREE_MONTH_RETURN");
    public final static Property SixMonthReturn = new Property(7, Double.class, "sixMonthReturn", false, "SIX_MONTH_RETURN");
    public final static Property YearReturn = new Property(8, Double.class, "yearReturn", false, "YEAR_RETURN");
    public final static Property ThreeYearReturn = new Property(9, Double.class, "threeYearReturn", false, "THREE_YEAR_RETURN");
    public final static Property LatestPrice = new Property(10, Double.class, "latestPrice", false, "LATEST_PRICE");
    public final static Property AwbFundID = new Property(11, String.class, "awbFundID", false, "AWB_FUND_ID");
    /**
     * Declared as Date but kept in an INTEGER column; the DAO stores the millisecond value from
     * getTime and rebuilds the Date from it on read.
     */
    public final static Property LaunchDate = new Property(12, Date.class, "launchDate", false, "LAUNCH_DATE");
    public final static Property FundSize = new Property(13, String.class, "fundSize", false, "FUND_SIZE");
    public final static Property FundCompanyName = new Property(14, String.class, "fundCompanyName", false, "FUND_COMPANY_NAME");
    /**
     * Typed Integer and stored in an INTEGER column, read back with getInt.
     */
    public final static Property ResearchRatingImageUrl = new Property(15, Integer.class, "researchRatingImageUrl", false, "RESEARCH_RATING_IMAGE_URL");
    public final static Property FundsManager = new Property(16, String.class, "fundsManager", false, "FUNDS_MANAGER");
    public final static Property InitialFee = new Property(17, Double.class, "initialFee", false, "INITIAL_FEE");
    public final static Property MinInitInvestLS = new Property(18, String.class, "minInitInvestLS", false, "MIN_INIT_INVEST_LS");
    public final static Property FundPinYin = new Property(19, String.class, "fundPinYin", false, "FUND_PIN_YIN");
    public final static Property IsCollection = new Property(20, String.class, "isCollection", false, "IS_COLLECTION");
    public final static Property IsMyProduct = new Property(21, String.class, "isMyProduct", false, "IS_MY_PRODUCT");
    public final static Property Ischeck = new Property(22, String.class, "ischeck", false, "ISCHECK");
}
