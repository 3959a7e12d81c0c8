/*
 * Enum of warning kinds, each with a lowercase key and a Chinese label.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper;

public enum WarningType {
	ACCOUNT("account", "账户预警"), PRODUCT("product", "产品预警");

	final String name;
	final String describle;

	private WarningType(String name, String describle) {
		this.name = name;
		this.describle = describle;
	}

	/**
	 * Returns the lowercase field, such as "account"; Enum.name() still gives "ACCOUNT".
	 */
	public final String getName() {
		return name;
	}

	public final String getDescrible() {
		return describle;
	}
}
