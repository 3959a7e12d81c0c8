/*
 * Callback that BankProductClickListener invokes after a bank product is added to or removed from
 * the selection.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;

public interface BankProductSelectListener {
	/**
	 * 选择集合已经修改
	 */
	void onSelectionChanged(int position, Long id, BankProductInfoEntity product, boolean checked);
}
