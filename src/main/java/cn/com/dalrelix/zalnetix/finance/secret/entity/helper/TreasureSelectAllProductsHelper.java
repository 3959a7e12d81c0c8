/*
 * Holds the result of a select-all, one-tap add: the search type that triggered it and two maps of
 * selected funds and bank products, both keyed by Long.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.helper;

import cn.com.dalrelix.zalnetix.finance.secret.control.FuctionsSearchType;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * TreasureSelectAllProductsHelper.java
 * 全选一键添加时，返回数据结构
 */
public class TreasureSelectAllProductsHelper implements Serializable {

	/**
	 * Both maps start empty rather than null, so callers can put entries right away, while
	 * fuctionsSearchType stays null until it is assigned.
	 */
	public TreasureSelectAllProductsHelper() {
		super();
		oroductInfoItemStatus = new HashMap<Long, ProductInfoEntity>();
		bankInfoItemStatus = new HashMap<Long, BankProductInfoEntity>();
	}

	private static final long serialVersionUID = -8315840593129585419L;
	/** 执行全选中的状态*/
	public FuctionsSearchType fuctionsSearchType;
	/** 基金状态**/
	public HashMap<Long, ProductInfoEntity> oroductInfoItemStatus;
	/** 银行理财产品状态**/
	public HashMap<Long, BankProductInfoEntity> bankInfoItemStatus;
}
