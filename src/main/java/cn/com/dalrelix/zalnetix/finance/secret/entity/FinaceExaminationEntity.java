/*
 * Holds one client's finance snapshot: sixteen Integer amounts whose names end in Assets,
 * Liability, Income or Expense, plus client and user ids and a versionType string. It carries a
 * DaoRegistration annotation that names its DAO class. The class does no arithmetic, so any
 * totals, ratios or balances are computed by whoever reads the fields. Every amount may be null
 * because the fields are boxed. The accessors assign and return the fields with no range checks,
 * so negative values are accepted too.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.FinaceExaminationEntityDao")
public class FinaceExaminationEntity implements Serializable {
    /**
     * clientId and userId are separate Long keys. The constructor takes clientId first and then
     * userId, and since both are Long, swapping them still compiles.
     */
    public Long clientId;
    public Long userId;
    /**
     * Each amount is an Integer capped at 2,147,483,647, so summing them as int can wrap. For
     * example, two values of 1,500,000,000 add to -1,294,967,296, while a long accumulator holds
     * the sum exactly.
     */
    public Integer dptAssets;//DPTAssets(存款和金融性存款)
    public Integer sopAssets;//SOPAssets(股票、基金和其他金融产品)
    public Integer fnaAssets;//FNAAssets(固定资产)
    public Integer pptAssets;//PPTAssets(自用房地产)
    public Integer oasAssets;//OASAssets(其他资产)
    /**
     * Both liabilities are Integer like the assets, and unboxing a null one in arithmetic throws
     * NullPointerException.
     */
    public Integer olnLiability;//OLNLiability(其他负债)
    public Integer omlLiability;//OMLLiability(按揭贷款)
    public Integer slrIncome;//SLRIncome(主要收入)
    public Integer oicIncome;//OICIncome(其他收入)
    /**
     * The seven expense fields run from hepExpense to oexExpense, and the constructor takes them
     * in this same order.
     */
    public Integer hepExpense;//HEPExpense(生活费用)
    public Integer resExpense;//RESExpense(房租支出)
    public Integer mpmExpense;//MPMExpense(房贷支出)
    public Integer rexExpense;//REXExpense(租房支出)
    public Integer lieExpense;//LIEExpense(寿险支出)
    public Integer olrExpense;//OLRExpense(其他借贷支出)
    public Integer oexExpense;//OEXExpense(其他支出)
    /**
     * Apart from the ids, versionType is the only field that is not an amount. It is stored as
     * given, with no check against a set of allowed values.
     */
    public String versionType;

    public FinaceExaminationEntity() {
    }

    /**
     * Takes all nineteen values in declaration order. The sixteen amounts are all Integer, so a
     * misplaced argument among them compiles and lands silently in the wrong field, for example
     * slrIncome passed where oicIncome belongs.
     */
    public FinaceExaminationEntity(Long clientId, Long userId, Integer dptAssets, Integer sopAssets, Integer fnaAssets, Integer pptAssets, Integer oasAssets, Integer olnLiability, Integer omlLiability, Integer slrIncome, Integer oicIncome, Integer hepExpense, Integer resExpense, Integer mpmExpense, Integer rexExpense, Integer lieExpense, Integer olrExpense, Integer oexExpense, String versionType) {
        this.clientId = clientId;
        this.userId = userId;
        this.dptAssets = dptAssets;
        this.sopAssets = sopAssets;
        this.fnaAssets = fnaAssets;
        this.pptAssets = pptAssets;
        this.oasAssets = oasAssets;
        this.olnLiability = olnLiability;
        this.omlLiability = omlLiability;
        this.slrIncome = slrIncome;
        this.oicIncome = oicIncome;
        this.hepExpense = hepExpense;
        this.resExpense = resExpense;
        this.mpmExpense = mpmExpense;
        this.rexExpense = rexExpense;
        this.lieExpense = lieExpense;
        this.olrExpense = olrExpense;
        this.oexExpense = oexExpense;
        this.versionType = versionType;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getDptAssets() {
        return dptAssets;
    }

    public void setDptAssets(Integer dptAssets) {
        this.dptAssets = dptAssets;
    }

    public Integer getSopAssets() {
        return sopAssets;
    }

    public void setSopAssets(Integer sopAssets) {
        this.sopAssets = sopAssets;
    }

    public Integer getFnaAssets() {
        return fnaAssets;
    }

    public void setFnaAssets(Integer fnaAssets) {
        this.fnaAssets = fnaAssets;
    }

    public Integer getPptAssets() {
        return pptAssets;
    }

    public void setPptAssets(Integer pptAssets) {
        this.pptAssets = pptAssets;
    }

    public Integer getOasAssets() {
        return oasAssets;
    }

    public void setOasAssets(Integer oasAssets) {
        this.oasAssets = oasAssets;
    }

    public Integer getOlnLiability() {
        return olnLiability;
    }

    public void setOlnLiability(Integer olnLiability) {
        this.olnLiability = olnLiability;
    }

    public Integer getOmlLiability() {
        return omlLiability;
    }

    public void setOmlLiability(Integer omlLiability) {
        this.omlLiability = omlLiability;
    }

    public Integer getSlrIncome() {
        return slrIncome;
    }

    public void setSlrIncome(Integer slrIncome) {
        this.slrIncome = slrIncome;
    }

    public Integer getOicIncome() {
        return oicIncome;
    }

    public void setOicIncome(Integer oicIncome) {
        this.oicIncome = oicIncome;
    }

    public Integer getHepExpense() {
        return hepExpense;
    }

    public void setHepExpense(Integer hepExpense) {
        this.hepExpense = hepExpense;
    }

    public Integer getResExpense() {
        return resExpense;
    }

    public void setResExpense(Integer resExpense) {
        this.resExpense = resExpense;
    }

    public Integer getMpmExpense() {
        return mpmExpense;
    }

    public void setMpmExpense(Integer mpmExpense) {
        this.mpmExpense = mpmExpense;
    }

    public Integer getRexExpense() {
        return rexExpense;
    }

    public void setRexExpense(Integer rexExpense) {
        this.rexExpense = rexExpense;
    }

    public Integer getLieExpense() {
        return lieExpense;
    }

    public void setLieExpense(Integer lieExpense) {
        this.lieExpense = lieExpense;
    }

    public Integer getOlrExpense() {
        return olrExpense;
    }

    public void setOlrExpense(Integer olrExpense) {
        this.olrExpense = olrExpense;
    }

    public Integer getOexExpense() {
        return oexExpense;
    }

    public void setOexExpense(Integer oexExpense) {
        this.oexExpense = oexExpense;
    }

    public String getVersionType() {
        return versionType;
    }

    public void setVersionType(String versionType) {
        this.versionType = versionType;
    }
}
