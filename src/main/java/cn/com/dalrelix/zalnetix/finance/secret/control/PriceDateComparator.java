/*
 * Orders index trend entities by priceDate in ascending order, using that field's compareTo; a
 * null priceDate on the first argument throws NullPointerException.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import java.util.Comparator;

public final class PriceDateComparator implements Comparator{
	@Override
	public final int compare(Object o1, Object o2) {
		cn.com.dalrelix.zalnetix.finance.secret.entity.MakitIndexTendEntity p1 = (cn.com.dalrelix.zalnetix.finance.secret.entity.MakitIndexTendEntity)o1;  
		cn.com.dalrelix.zalnetix.finance.secret.entity.MakitIndexTendEntity p2 = (cn.com.dalrelix.zalnetix.finance.secret.entity.MakitIndexTendEntity)o2;
		return p1.priceDate.compareTo(p2.priceDate);
	}
}
