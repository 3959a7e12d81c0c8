/*
 * Maps push message type codes to push kinds: a planner applying to become a client's dedicated
 * advisor, and the client agreeing or refusing.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.helper;

/**
 * PushType.java
 * 消息推送的Type
 */
public enum PushType {
	/**
	 * Fallback for unrecognized codes; the lookup never compares against "-1", so even "-1"
	 * reaches Null only by default.
	 */
	Null("-1","错误的推送类型"),
	/** 申请成为客户专属理财师*/
	BecomeOwner("0", "申请成为客户专属理财师"),
	
	/** 客户同意申请*/
	CustomerAgree("1", "客户同意申请"),
    
	/** 客户拒绝申请*/
	CustomerUnAgree("2", "客户拒绝申请");

	final String type;
	final String describle;

	private PushType(String type, String describle) {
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
	 * Compares case-insensitively with "0", "1" and "2" in turn; for example "1" returns
	 * CustomerAgree, while null or "7" returns Null.
	 */
	public static PushType getProductType(String productType) {
		if (BecomeOwner.getType().equalsIgnoreCase(productType)) {
			return BecomeOwner;
		}
		if (CustomerAgree.getType().equalsIgnoreCase(productType)) {
			return CustomerAgree;
		}
		if (CustomerUnAgree.getType().equalsIgnoreCase(productType)) {
			return CustomerUnAgree;
		}
		return Null;
	}

}
