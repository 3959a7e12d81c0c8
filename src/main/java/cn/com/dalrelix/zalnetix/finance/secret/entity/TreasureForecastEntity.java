/*
 * Holds a single boxed Double success value, which stays null until assigned through the public
 * field.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;

/**
 * 财富预测结果
 */
public class TreasureForecastEntity implements Serializable {
	// 达成目标的概率（0..1）
	public Double success;

	public Double getSuccess() {
		return success;
	}
}
