/*
 * Enum of search purposes, each with a number and a Chinese label.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper;

public enum SearchType {
	/**
	 * Numbers skip 2, so from CustomerForPlanning on they differ from ordinal(): ordinal 2 carries
	 * number 3, ordinal 4 carries number 5.
	 */
	Customer(0, "客户"), 
	Planning(1, "规划"), 
	CustomerForPlanning(3, "选择客户为了规划"),
	CollectProduct(4, "收藏的产品"),
	CustomerForSetting(5, "选择客户为了设置")
	;

	final int number;
	final String describle;

	private SearchType(int number, String describle) {
		this.number = number;
		this.describle = describle;
	}

	public final int getNumber() {
		return number;
	}

	public final String getDescrible() {
		return describle;
	}
}
