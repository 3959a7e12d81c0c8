/*
 * Carries paging and user values for a product request, filled by setters after the default
 * constructor. accountNum and startNum are ints that stay 0 if never set, while userId and
 * userType stay null.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.request;

/**
 * 分页获取产品的请求参数
 */
public class ProductsSender {
	// 每页条数
	public int accountNum;
	// 起始位置
	public int startNum;
	// 用户ID
	public Long userId;
	// 用户身份
	public String userType;

	public void setAccountNum(int accountNum) {
		this.accountNum = accountNum;
	}

	public void setStartNum(int startNum) {
		this.startNum = startNum;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}
}
