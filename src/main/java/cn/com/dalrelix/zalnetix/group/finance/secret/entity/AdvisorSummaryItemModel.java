/*
 * Plain mutable holder with public fields, set directly after the no-argument constructor.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity;

/**
 * 理财师概况中的一项
 */
public class AdvisorSummaryItemModel {
	// 名称
	public String name;
	// 数值（带单位）
	public String number;
	// 图标资源
	public int labelUri;
	public AdvisorSummaryItemModel() {
	}
}
