/*
 * Describes the fourteen columns of the report table to greenDAO. Their ordinals run from 0 to 13,
 * and each ordinal matches a column position in FinaceReportEntityDao's CREATE TABLE statement and
 * cursor reads; the ordinal plus one is the bind index. Only Id is flagged as primary key, and it
 * maps to the _id column that the DAO uses as its Long key.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity FinaceReportEntity.<br/>
 * Can be used for referencing column names.
*/
public class FinaceReportEntityDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * The totals are Double and stored in REAL columns through bindDouble.
     */
    public final static Property TotalAssets = new Property(1, Double.class, "totalAssets", false, "TOTAL_ASSETS");
    public final static Property TotalLiability = new Property(2, Double.class, "totalLiability", false, "TOTAL_LIABILITY");
    public final static Property TotalNetAssets = new Property(3, Double.class, "totalNetAssets", false, "TOTAL_NET_ASSETS");
    public final static Property TotalMonthIncome = new Property(4, Double.class, "totalMonthIncome", false, "TOTAL_MONTH_INCOME");
    public final static Property TotalMonthOut = new Property(5, Double.class, "totalMonthOut", false, "TOTAL_MONTH_OUT");
    /**
     * The six ratios are kept as String in TEXT columns, so the database holds them exactly as the
     * entity supplies them, not as numbers.
     */
    public final static Property DebtToIncomeRatio = new Property(6, String.class, "debtToIncomeRatio", false, "DEBT_TO_INCOME_RATIO");
    public final static Property LibilitiesRatio = new Property(7, String.class, "libilitiesRatio", false, "LIBILITIES_RATIO");
    public final static Property InvestmentToNetAssetRatio = new Property(8, String.class, "investmentToNetAssetRatio", false, "INVESTMENT_TO_NET_ASSET_RATIO");
    public final static Property LiquidityRatio = new Property(9, String.class, "liquidityRatio", false, "LIQUIDITY_RATIO");
    public final static Property SavingsRatio = new Property(10, String.class, "savingsRatio", false, "SAVINGS_RATIO");
    public final static Property ExpensesRatio = new Property(11, String.class, "expensesRatio", false, "EXPENSES_RATIO");
    /**
     * The only Integer property; it is bound with bindLong and read back with getInt.
     */
    public final static Property HealthIndex = new Property(12, Integer.class, "healthIndex", false, "HEALTH_INDEX");
    public final static Property HealthReportUrl = new Property(13, String.class, "healthReportUrl", false, "HEALTH_REPORT_URL");
}
