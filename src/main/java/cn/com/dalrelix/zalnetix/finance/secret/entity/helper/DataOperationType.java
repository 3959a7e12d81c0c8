/*
 * Enumerates two data operations, each with a numeric code (Clear is 0, ADD is 1) and a Chinese
 * description read through final getters.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.helper;

/**
 * DataOperationType.java
 *数据操作的类型
 */
public enum DataOperationType {

	/** 清空 */
	Clear(0, "清空"),
	/** 添加 */
	ADD(1, "添加");

	final int number;
	final String describle;

	private DataOperationType(int number, String describle) {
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
