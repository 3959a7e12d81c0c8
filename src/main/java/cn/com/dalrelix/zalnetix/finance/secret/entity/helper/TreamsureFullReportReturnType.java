/*
 * Enumerates pages a full report can return to; the single constant stores a source file name as
 * its type string plus a description naming that class.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.helper;

/**
 * TreamsureFullReportReturnType.java
 * 全面报告返回页面标识
 */
public enum TreamsureFullReportReturnType {
	FinanceProgammeFragment("FinanceProgammeFragment.java", "返回FinanceProgammeFragment.java类");

	final String type;
	final String describle;

	private TreamsureFullReportReturnType(String type, String describle) {
		this.type = type;
		this.describle = describle;
	}

	public final String getType() {
		return type;
	}

	public final String getDescrible() {
		return describle;
	}
}
