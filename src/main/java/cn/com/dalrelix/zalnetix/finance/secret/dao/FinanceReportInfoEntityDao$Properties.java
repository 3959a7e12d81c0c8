/*
 * Lists a greenDAO Property for each of the fourteen columns of FINANCE_REPORT_INFO_ENTITY, with
 * its ordinal, Java type, field name, primary-key flag and column name. The ordinals 0 to 13 match
 * the DAO's column order and cursor offsets, and each is one less than its bind position.
 */
package cn.com.dalrelix.zalnetix.finance.secret.dao;

import de.greenrobot.dao.Property;

/**
 * Properties of entity FinanceReportInfoEntity.
 */
public class FinanceReportInfoEntityDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * ClientId is a Long stored as INTEGER, while CompanyId further down is a Double stored as
     * REAL.
     */
    public final static Property ClientId = new Property(1, Long.class, "clientId", false, "CLIENT_ID");
    public final static Property Createday = new Property(2, String.class, "createday", false, "CREATEDAY");
    public final static Property PlanName = new Property(3, String.class, "planName", false, "PLAN_NAME");
    /**
     * Month and Day are held as strings, not as numbers or dates.
     */
    public final static Property Month = new Property(4, String.class, "month", false, "MONTH");
    public final static Property Day = new Property(5, String.class, "day", false, "DAY");
    public final static Property RiskProfile = new Property(6, String.class, "riskProfile", false, "RISK_PROFILE");
    public final static Property RiskProfileName = new Property(7, String.class, "riskProfileName", false, "RISK_PROFILE_NAME");
    public final static Property InitialInvestment = new Property(8, Double.class, "initialInvestment", false, "INITIAL_INVESTMENT");
    public final static Property GoalAmount = new Property(9, Double.class, "goalAmount", false, "GOAL_AMOUNT");
    public final static Property Period = new Property(10, Double.class, "period", false, "PERIOD");
    public final static Property Success = new Property(11, Double.class, "success", false, "SUCCESS");
    public final static Property CompanyId = new Property(12, Double.class, "companyId", false, "COMPANY_ID");
    public final static Property ImageUrl = new Property(13, String.class, "imageUrl", false, "IMAGE_URL");
}
