/*
 * Carries four values set once through the all-argument constructor, which is the only
 * constructor. The three ids are boxed Longs and may be passed as null.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;

/**
 * 分享报告时附在链接后的参数
 */
public class ShareUrlInfo implements Serializable {
	// 客户ID
	public Long clientId;
	// 方案ID
	public Long proposalId;
	// 用户ID
	public Long userId;
	// 用户身份
	public String userType;

	public ShareUrlInfo(Long clientId, Long proposalId, Long userId, String userType) {
		this.clientId = clientId;
		this.proposalId = proposalId;
		this.userId = userId;
		this.userType = userType;
	}
}
