/*
 * Groups a display name, an icon resource id and an id for one grid entry. The fields are public,
 * so the getters do not keep them from being changed.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

/**
 * 筛选格子中的一项：名称、图标和ID
 */
public class BankInfo {
	// 名称
	public String name;
	// 图标资源，0 为无图标
	public int src;
	// ID
	public int bankId;

	public BankInfo(String name, int src, int bankId) {
		this.name = name;
		this.src = src;
		this.bankId = bankId;
	}

	public String getName() {
		return name;
	}

	public int getSrc() {
		return src;
	}

	public int getBankId() {
		return bankId;
	}
}
