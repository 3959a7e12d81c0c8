/*
 * Serializable appointment record whose public fields start null: ids, client name, subject, start
 * and end dates, contact-way code with its display name, and plan text.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 预约信息
 */
public class ReserAppointmentInfoEntity implements Serializable {
	// 理财师ID
	public Integer userId;
	// 客户ID
	public Integer clientId;
	// 客户姓名
	public String clientName;
	// 主题
	public String subject;
	// 开始时间
	public Date startTime;
	// 结束时间
	public Date endTime;
	// 联系方式
	public String callType;
	// 联系方式名称
	public String callTypeName;
	// 计划内容
	public String planDetails;
	public ReserAppointmentInfoEntity() {
	}
}
