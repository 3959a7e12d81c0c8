/*
 * Callback that FundProductClickListener invokes after a fund product is added to or removed from
 * the selection.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;

public interface FundProductSelectListener {
	/**
	 * 选择集合已经修改
	 */
	void onSelectionChanged(int position, Long id, ProductInfoEntity product, boolean checked);
}
