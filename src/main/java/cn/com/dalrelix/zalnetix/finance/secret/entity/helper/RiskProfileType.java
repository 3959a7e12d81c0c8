/*
 * Maps risk profile codes to five investor risk profiles (balanced, stable, growth,
 * capital-preserving and aggressive growth), each holding its code and a Chinese description.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.helper;

/**
 * RiskProfileType.java
 */
public enum RiskProfileType {
	/** 平衡型*/
	BLC("BLC", "平衡型"),
	
	/** 平稳型*/
	CSV("CSV", "平稳型"),
    
	/** 增长型*/
	GRW("GRW", "增长型"),
    
	/** 保本型*/
	PRS("PRS", "保本型"),
    
	/** 积极增长型*/
	AGS("AGS", "积极增长型");

	final String type;
	final String describle;

	private RiskProfileType(String type, String describle) {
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
	 * Checks the five codes in declaration order, ignoring case; anything unmatched, including
	 * null, falls back to BLC, so "grw" gives GRW and "XYZ" gives BLC.
	 */
	public static RiskProfileType getRiskProfileType(String productType) {
		if (BLC.getType().equalsIgnoreCase(productType)) {
			return BLC;
		}
		if (CSV.getType().equalsIgnoreCase(productType)) {
			return CSV;
		}
		if (GRW.getType().equalsIgnoreCase(productType)) {
			return GRW;
		}
		if (PRS.getType().equalsIgnoreCase(productType)) {
			return PRS;
		}
		if (AGS.getType().equalsIgnoreCase(productType)) {
			return AGS;
		}
		return BLC;
	}

}
