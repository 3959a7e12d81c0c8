/*
 * Groups fund income records into three lists covering one month, three months and half a year.
 * The setters store the given list reference and the getters return it, with no copy, sorting or
 * null check.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;
import java.util.List;

public class FundIncomeHistoryEntity implements Serializable {

	/**
	 * Holds the same number as the serialVersionUID of FundIncomeEntity. Each class is checked
	 * only against its own value, so the match links nothing.
	 */
	private static final long serialVersionUID = 1953773757290138707L;
	public List<FundIncomeEntity> oneMonthHistory;// 近一月收益
	public List<FundIncomeEntity> threeMonthHistory;// 近3个月收益
	public List<FundIncomeEntity> halfYearHistory;// 近半年收益
	


	public List<FundIncomeEntity> getOneMonthHistory() {
		return oneMonthHistory;
	}

	public void setOneMonthHistory(List<FundIncomeEntity> oneMonthHistory) {
		this.oneMonthHistory = oneMonthHistory;
	}

	public List<FundIncomeEntity> getThreeMonthHistory() {
		return threeMonthHistory;
	}

	public void setThreeMonthHistory(List<FundIncomeEntity> threeMonthHistory) {
		this.threeMonthHistory = threeMonthHistory;
	}

	public List<FundIncomeEntity> getHalfYearHistory() {
		return halfYearHistory;
	}

	public void setHalfYearHistory(List<FundIncomeEntity> halfYearHistory) {
		this.halfYearHistory = halfYearHistory;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
