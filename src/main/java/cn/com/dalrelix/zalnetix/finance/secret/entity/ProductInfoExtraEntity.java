/*
 * Adds one income-history object to the inherited product fields, with a fixed serialVersionUID so
 * serialized forms stay compatible while the class shape is unchanged.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

import java.io.Serializable;

/**
 * 产品详情信息
 */
public class ProductInfoExtraEntity extends ProductInfoEntity
		implements Serializable {

	private static final long serialVersionUID = 2533929879017495910L;

	public FundIncomeHistoryEntity incomeHistory;

	public FundIncomeHistoryEntity getIncomeHistory() {
		return incomeHistory;
	}

	public void setIncomeHistory(FundIncomeHistoryEntity incomeHistory) {
		this.incomeHistory = incomeHistory;
	}
}
