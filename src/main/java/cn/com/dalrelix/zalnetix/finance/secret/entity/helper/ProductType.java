/*
 * Maps product type codes to the two product categories, fund and bank wealth product, through a
 * case-insensitive lookup.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.helper;

/**
 * ProductType.java
 * 产品类别
 */
public enum ProductType {
	/** 基金产品*/
	MF("MF", "基金"),
	/** 银行理财产品*/
	BP("BP", "银行理财产品");

	final String type;
	final String describle;

	private ProductType(String type, String describle) {
		this.type = type;
		this.describle = describle;
	}

	public final String getType() {
		return type;
	}

	public final String getDescrible() {
		return describle;
	}

	/**
	 * Unknown codes, and null, fall back to MF because equalsIgnoreCase returns false for them;
	 * for example "bp" gives BP and "XX" gives MF.
	 */
	public static ProductType getProductType(String productType) {
		if (MF.getType().equalsIgnoreCase(productType)) {
			return MF;
		}
		if (BP.getType().equalsIgnoreCase(productType)) {
			return BP;
		}
		return MF;
	}

}
