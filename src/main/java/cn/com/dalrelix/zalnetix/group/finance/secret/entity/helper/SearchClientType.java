/*
 * Enum of client filter categories, each with a number and a Chinese display label.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper;

public enum SearchClientType {
	/**
	 * Numbers run 0 to 5 in declaration order, so for this enum each number equals ordinal().
	 */
	clientTypeAll(0, "主客户"), 
	clientTypeZhengshi(1, "正式客户"), 
	clientTypeQianZai(2, "潜在客户"), 
	clientTypeJinQi(3, "近期客户"), 
	clientTypeZuiJia(4, "最佳客户"), 
	clientTypeZuiCha(5, "最差客户");
	
	final int number;
	final String describle;

	private SearchClientType(int number, String describle) {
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
