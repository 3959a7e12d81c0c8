/*
 * Enumerates search categories; only the planner category exists, with number 0 and a Chinese
 * description exposed through final getters.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.helper;

/**
 * SearchType.java
 * 搜索类别
 */
public enum SearchType {
	/** 理财师*/
	Planner(0, "理财师");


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
