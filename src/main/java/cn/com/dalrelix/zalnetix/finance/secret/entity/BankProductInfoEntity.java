/*
 * Holds one bank product listing: a Long id, a string awbBankProductId, name, term, rates, risk
 * level, investment threshold, profitability type, product type, a bankPinYin string, two string
 * flags and a sale end Date. It carries a DaoRegistration annotation that names its DAO class. Two
 * facts each come as a raw value plus a display name (riskLevel with riskLevelName,
 * profitabilityType with profitabilityTypeName). Nothing in the class keeps each pair in step, so
 * whoever sets one must set the other. The accessors only read and assign the public fields.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.Date;

@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.BankProductInfoEntityDao")
public class BankProductInfoEntity implements Serializable {
    /**
     * id is a Long separate from the String awbBankProductId. The one-argument constructor fills
     * only id.
     */
    public Long id;
    public String awbBankProductId;
    public String productName;
    public Integer productTerm;
    /**
     * annualRate and acquiredRate are Double and productTerm is Integer. All are boxed, so
     * unboxing one into a primitive throws NullPointerException when it is unset.
     */
    public Double annualRate;
    /**
     * riskLevel is stored as a Double, while riskLevelName keeps its text form separately.
     */
    public Double riskLevel;
    public String riskLevelName;
    public Double acquiredRate;
    public Double investmentThreshold;
    /**
     * profitabilityType is an Integer whose text is held apart in profitabilityTypeName.
     */
    public Integer profitabilityType;
    public String profitabilityTypeName;
    public String productType;
    public String bankPinYin;
    /**
     * isCollection and isMyProduct are Strings, not Booleans, so callers compare them as text.
     * Like every field here, either may be null.
     */
    public String isCollection;
    public String isMyProduct;
    /**
     * saleEndTime is the only Date, and the stored reference is shared with whoever passed it in.
     */
    public Date saleEndTime;

    public BankProductInfoEntity() {
    }

    public BankProductInfoEntity(Long id) {
        this.id = id;
    }

    /**
     * Takes all sixteen fields in declaration order. Some neighbouring parameters share a type,
     * such as annualRate and riskLevel or profitabilityTypeName and productType, so swapping them
     * causes no compile error.
     */
    public BankProductInfoEntity(Long id, String awbBankProductId, String productName, Integer productTerm, Double annualRate, Double riskLevel, String riskLevelName, Double acquiredRate, Double investmentThreshold, Integer profitabilityType, String profitabilityTypeName, String productType, String bankPinYin, String isCollection, String isMyProduct, Date saleEndTime) {
        this.id = id;
        this.awbBankProductId = awbBankProductId;
        this.productName = productName;
        this.productTerm = productTerm;
        this.annualRate = annualRate;
        this.riskLevel = riskLevel;
        this.riskLevelName = riskLevelName;
        this.acquiredRate = acquiredRate;
        this.investmentThreshold = investmentThreshold;
        this.profitabilityType = profitabilityType;
        this.profitabilityTypeName = profitabilityTypeName;
        this.productType = productType;
        this.bankPinYin = bankPinYin;
        this.isCollection = isCollection;
        this.isMyProduct = isMyProduct;
        this.saleEndTime = saleEndTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAwbBankProductId() {
        return awbBankProductId;
    }

    public void setAwbBankProductId(String awbBankProductId) {
        this.awbBankProductId = awbBankProductId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getProductTerm() {
        return productTerm;
    }

    public void setProductTerm(Integer productTerm) {
        this.productTerm = productTerm;
    }

    public Double getAnnualRate() {
        return annualRate;
    }

    public void setAnnualRate(Double annualRate) {
        this.annualRate = annualRate;
    }

    public Double getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(Double riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getRiskLevelName() {
        return riskLevelName;
    }

    public void setRiskLevelName(String riskLevelName) {
        this.riskLevelName = riskLevelName;
    }

    public Double getAcquiredRate() {
        return acquiredRate;
    }

    public void setAcquiredRate(Double acquiredRate) {
        this.acquiredRate = acquiredRate;
    }

    public Double getInvestmentThreshold() {
        return investmentThreshold;
    }

    public void setInvestmentThreshold(Double investmentThreshold) {
        this.investmentThreshold = investmentThreshold;
    }

    public Integer getProfitabilityType() {
        return profitabilityType;
    }

    public void setProfitabilityType(Integer profitabilityType) {
        this.profitabilityType = profitabilityType;
    }

    public String getProfitabilityTypeName() {
        return profitabilityTypeName;
    }

    public void setProfitabilityTypeName(String profitabilityTypeName) {
        this.profitabilityTypeName = profitabilityTypeName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getBankPinYin() {
        return bankPinYin;
    }

    public void setBankPinYin(String bankPinYin) {
        this.bankPinYin = bankPinYin;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getIsMyProduct() {
        return isMyProduct;
    }

    public void setIsMyProduct(String isMyProduct) {
        this.isMyProduct = isMyProduct;
    }

    public Date getSaleEndTime() {
        return saleEndTime;
    }

    public void setSaleEndTime(Date saleEndTime) {
        this.saleEndTime = saleEndTime;
    }
}
