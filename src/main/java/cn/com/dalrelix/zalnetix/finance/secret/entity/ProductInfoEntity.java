/*
 * Holds one fund product's listing data (type, name, period returns, price, launch date, company,
 * manager, fee and three string flags) as a mutable record whose annotation names a DAO class.
 * Every field is public and boxed, so any of them may be null. The getters and setters read and
 * write those same fields with no checks or conversion, so direct field access and accessor calls
 * are interchangeable. Three constructors build an empty record, a record with only its key, or
 * one that fills every field.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.Date;

/**
 * The DAO class is named by a fully qualified string, so renaming or moving that class means
 * updating this text too, because the compiler cannot check it.
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.ProductInfoEntityDao")
public class ProductInfoEntity implements Serializable {
	/**
	 * Boxed Long key that stays null on records built with the no-argument constructor until
	 * something assigns it.
	 */
	public Long id;
	public String assetType;
	public String assetTypeName;
	public String fundName;
	/**
	 * The return and price fields are boxed Doubles, so an unknown value is null rather than zero,
	 * and unboxing one into a double throws NullPointerException.
	 */
	public Double dayUpsAndDowns;
	public Double oneMonthReturn;
	public Double threeMonthReturn;
	public Double sixMonthReturn;
	public Double yearReturn;
	public Double threeYearReturn;
	public Double latestPrice;
	public String awbFundID;
	/**
	 * The Date is stored by reference, so later changes to the Date object passed in also show up
	 * in this record.
	 */
	public Date launchDate;
	/**
	 * Size and minimum investment are kept as text, not numbers, so callers must parse them before
	 * doing any arithmetic.
	 */
	public String fundSize;
	public String fundCompanyName;
	/**
	 * Despite its name this field is an Integer, not a string, and it holds whatever integer value
	 * callers assign.
	 */
	public Integer researchRatingImageUrl;
	public String fundsManager;
	public Double initialFee;
	public String minInitInvestLS;
	public String fundPinYin;
	/**
	 * These three flags are Strings rather than Booleans, and this class fixes no set of allowed
	 * values, so comparisons must match whatever text the data source writes.
	 */
	public String isCollection;
	public String isMyProduct;
	public String ischeck;

	public ProductInfoEntity() {
	}

	/**
	 * Sets only the key, and every other field stays null.
	 */
	public ProductInfoEntity(Long id) {
		this.id = id;
	}

	/**
	 * Copies each argument into the field of the same name. Parameters follow the order in which
	 * the fields are declared, and many neighbours share a type, so swapping two Double or two
	 * String arguments still compiles and silently stores values in the wrong fields.
	 */
	public ProductInfoEntity(Long id, String assetType, String assetTypeName,
			String fundName, Double dayUpsAndDowns, Double oneMonthReturn,
			Double threeMonthReturn, Double sixMonthReturn, Double yearReturn,
			Double threeYearReturn, Double latestPrice, String awbFundID,
			Date launchDate, String fundSize, String fundCompanyName,
			Integer researchRatingImageUrl, String fundsManager,
			Double initialFee, String minInitInvestLS, String fundPinYin,
			String isCollection, String isMyProduct, String ischeck) {
		this.id = id;
		this.assetType = assetType;
		this.assetTypeName = assetTypeName;
		this.fundName = fundName;
		this.dayUpsAndDowns = dayUpsAndDowns;
		this.oneMonthReturn = oneMonthReturn;
		this.threeMonthReturn = threeMonthReturn;
		this.sixMonthReturn = sixMonthReturn;
		this.yearReturn = yearReturn;
		this.threeYearReturn = threeYearReturn;
		this.latestPrice = latestPrice;
		this.awbFundID = awbFundID;
		this.launchDate = launchDate;
		this.fundSize = fundSize;
		this.fundCompanyName = fundCompanyName;
		this.researchRatingImageUrl = researchRatingImageUrl;
		this.fundsManager = fundsManager;
		this.initialFee = initialFee;
		this.minInitInvestLS = minInitInvestLS;
		this.fundPinYin = fundPinYin;
		this.isCollection = isCollection;
		this.isMyProduct = isMyProduct;
		this.ischeck = ischeck;
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getAssetType() {
		return this.assetType;
	}

	public void setAssetType(String assetType) {
		this.assetType = assetType;
	}

	public String getAssetTypeName() {
		return this.assetTypeName;
	}

	public void setAssetTypeName(String assetTypeName) {
		this.assetTypeName = assetTypeName;
	}

	public String getFundName() {
		return this.fundName;
	}

	public void setFundName(String fundName) {
		this.fundName = fundName;
	}

	public Double getDayUpsAndDowns() {
		return this.dayUpsAndDowns;
	}

	public void setDayUpsAndDowns(Double dayUpsAndDowns) {
		this.dayUpsAndDowns = dayUpsAndDowns;
	}

	public Double getOneMonthReturn() {
		return this.oneMonthReturn;
	}

	public void setOneMonthReturn(Double oneMonthReturn) {
		this.oneMonthReturn = oneMonthReturn;
	}

	public Double getThreeMonthReturn() {
		return this.threeMonthReturn;
	}

	public void setThreeMonthReturn(Double threeMonthReturn) {
		this.threeMonthReturn = threeMonthReturn;
	}

	public Double getSixMonthReturn() {
		return this.sixMonthReturn;
	}

	public void setSixMonthReturn(Double sixMonthReturn) {
		this.sixMonthReturn = sixMonthReturn;
	}

	public Double getYearReturn() {
		return this.yearReturn;
	}

	public void setYearReturn(Double yearReturn) {
		this.yearReturn = yearReturn;
	}

	public Double getThreeYearReturn() {
		return this.threeYearReturn;
	}

	public void setThreeYearReturn(Double threeYearReturn) {
		this.threeYearReturn = threeYearReturn;
	}

	public Double getLatestPrice() {
		return this.latestPrice;
	}

	public void setLatestPrice(Double latestPrice) {
		this.latestPrice = latestPrice;
	}

	public String getAwbFundID() {
		return this.awbFundID;
	}

	public void setAwbFundID(String awbFundID) {
		this.awbFundID = awbFundID;
	}

	public Date getLaunchDate() {
		return this.launchDate;
	}

	public void setLaunchDate(Date launchDate) {
		this.launchDate = launchDate;
	}

	public String getFundSize() {
		return this.fundSize;
	}

	public void setFundSize(String fundSize) {
		this.fundSize = fundSize;
	}

	public String getFundCompanyName() {
		return this.fundCompanyName;
	}

	public void setFundCompanyName(String fundCompanyName) {
		this.fundCompanyName = fundCompanyName;
	}

	public Integer getResearchRatingImageUrl() {
		return this.researchRatingImageUrl;
	}

	public void setResearchRatingImageUrl(Integer researchRatingImageUrl) {
		this.researchRatingImageUrl = researchRatingImageUrl;
	}

	public String getFundsManager() {
		return this.fundsManager;
	}

	public void setFundsManager(String fundsManager) {
		this.fundsManager = fundsManager;
	}

	public Double getInitialFee() {
		return this.initialFee;
	}

	public void setInitialFee(Double initialFee) {
		this.initialFee = initialFee;
	}

	public String getMinInitInvestLS() {
		return this.minInitInvestLS;
	}

	public void setMinInitInvestLS(String minInitInvestLS) {
		this.minInitInvestLS = minInitInvestLS;
	}

	public String getFundPinYin() {
		return this.fundPinYin;
	}

	public void setFundPinYin(String fundPinYin) {
		this.fundPinYin = fundPinYin;
	}

	public String getIsCollection() {
		return this.isCollection;
	}

	public void setIsCollection(String isCollection) {
		this.isCollection = isCollection;
	}

	public String getIsMyProduct() {
		return this.isMyProduct;
	}

	public void setIsMyProduct(String isMyProduct) {
		this.isMyProduct = isMyProduct;
	}

	public String getIscheck() {
		return ischeck;
	}

	public void setIscheck(String ischeck) {
		this.ischeck = ischeck;
	}
}
