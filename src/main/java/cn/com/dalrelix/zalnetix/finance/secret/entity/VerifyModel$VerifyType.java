/*
 * Five check kinds with fixed descriptions, a separate type from the enum nested in VerifyModel
 * despite having identical constants.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

/***
 * 可以检测的类型
 * 
 * 
 */
public enum VerifyModel$VerifyType {
	Null("是否为空"), Mobile("是否是手机号码"), Phone("是否是电话"), EMail("是否为邮箱"), IDCard(
			"是否为身份证");
	final String describle;

	private VerifyModel$VerifyType(String describle) {
		this.describle = describle;
	}

	public final String getDescrible() {
		return describle;
	}
}
