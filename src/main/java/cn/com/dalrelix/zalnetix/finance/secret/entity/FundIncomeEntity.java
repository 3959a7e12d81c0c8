/*
 * One day of fund income: a float amount paired with its date, both public and also behind getters
 * and setters.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;
import java.util.Date;

public class FundIncomeEntity implements Serializable {

	private static final long serialVersionUID = 1953773757290138707L;
	
	/**
	 * A primitive float, so an unset amount reads as 0 rather than null.
	 */
	public float fundDayIncome;
	
	public Date fundDayDate;
	
	
	public float getFundDayIncome() {
		return fundDayIncome;
	}

	public void setFundDayIncome(float fundDayIncome) {
		this.fundDayIncome = fundDayIncome;
	}

	

	public Date getFundDayDate() {
		return fundDayDate;
	}

	public void setFundDayDate(Date fundDayDate) {
		this.fundDayDate = fundDayDate;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
