/*
 * One point of a market index trend: a date and the closing price as a boxed Float, linked to its
 * DAO class by DaoRegistration.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import de.greenrobot.dao.registry.DaoRegistration;

import java.io.Serializable;
import java.util.Date;

/**
 * 大盘指数走势
 */
@DaoRegistration(daoClassName = "cn.com.dalrelix.zalnetix.finance.secret.dao.MakitIndexTendEntityDao")
public class MakitIndexTendEntity implements Serializable{
	// 日期
	public Date priceDate;
	// 收盘价
	public Float close;

	public MakitIndexTendEntity() {
	}

	public MakitIndexTendEntity(Date priceDate, Float close) {
		this.priceDate = priceDate;
		this.close = close;
	}

	public Date getPriceDate() {
		return priceDate;
	}

	public void setPriceDate(Date priceDate) {
		this.priceDate = priceDate;
	}

	/**
	 * The close is a boxed Float, so an unset close returns null rather than 0.
	 */
	public Float getClose() {
		return close;
	}

	public void setClose(Float close) {
		this.close = close;
	}
	
}
