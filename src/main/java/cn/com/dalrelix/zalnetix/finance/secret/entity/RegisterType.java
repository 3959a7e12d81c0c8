/*
 * Two registration kinds, each carrying a description equal to its own constant name.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

public enum RegisterType {
	USER("USER"), CLIENT("CLIENT");
	String describle;

	private RegisterType(String describle) {
		this.describle = describle;
	}

	public final String getDescrible() {
		return this.describle;
	}
}
