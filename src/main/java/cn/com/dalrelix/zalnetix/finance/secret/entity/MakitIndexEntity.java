/*
 * Holds one market index quote: name, code, date of the latest price, the price, and its
 * percentage change. The DaoRegistration annotation names its DAO class. Fields are public with
 * plain getters and setters.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.Date;

/**
 * 大盘指数
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.MakitIndexEntityDao")
public class MakitIndexEntity implements Serializable {
	// 名称
	public String name;
	// 代码
	public String code;
	// 最新价格日期
	public Date latestPriceDate;
	// 最新价格
	public Double latestPrice;
	// 涨跌幅
	public Double percentChange;

	public MakitIndexEntity() {
	}

	/**
	 * Takes code first and name second, the reverse of the field declaration order. Both are
	 * String, so passing them the other way round compiles and swaps the two values.
	 */
	public MakitIndexEntity(String code, String name, Date latestPriceDate,
			Double latestPrice, Double percentChange) {
		this.code = code;
		this.name = name;
		this.latestPriceDate = latestPriceDate;
		this.latestPrice = latestPrice;
		this.percentChange = percentChange;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getLatestPriceDate() {
		return latestPriceDate;
	}

	public void setLatestPriceDate(Date latestPriceDate) {
		this.latestPriceDate = latestPriceDate;
	}

	public Double getLatestPrice() {
		return latestPrice;
	}

	public void setLatestPrice(Double latestPrice) {
		this.latestPrice = latestPrice;
	}

	public Double getPercentChange() {
		return percentChange;
	}

	public void setPercentChange(Double percentChange) {
		this.percentChange = percentChange;
	}
}
