/*
 * Serializable plan list row with public fields. success is a fraction, so 0.85 means 85 percent,
 * and every field may be null.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 理财规划（方案）列表中的一项
 */
public class PlanningInfoEntity implements Serializable {
	// 方案ID
	public Long proposalId;
	// 客户ID
	public Long clientId;
	// 客户姓名
	public String clientName;
	// 方案名称
	public String planName;
	// 成功率（0..1）
	public Double success;
	// 最近查看时间
	public Date lastViewed;

	public Date getLastViewed() {
		return lastViewed;
	}
}
