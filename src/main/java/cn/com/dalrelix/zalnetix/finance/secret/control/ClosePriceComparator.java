/*
 * Sorts index trend entities by closing price, highest first.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class ClosePriceComparator implements Comparator{
	Collator collator= Collator.getInstance(Locale.CHINA);
	@Override
	public final int compare(Object o1, Object o2) {
		cn.com.dalrelix.zalnetix.finance.secret.entity.MakitIndexTendEntity p1 = (cn.com.dalrelix.zalnetix.finance.secret.entity.MakitIndexTendEntity)o1;  
		cn.com.dalrelix.zalnetix.finance.secret.entity.MakitIndexTendEntity p2 = (cn.com.dalrelix.zalnetix.finance.secret.entity.MakitIndexTendEntity)o2;
		// Both close values are read as float and subtracted, and a positive difference returns
		// -1: closes 12.5 and 10.0 give 2.5>0, so 12.5 sorts ahead; equal closes return 0.
		return p1.close.floatValue()-p2.close.floatValue()>0?-1:p1.close.floatValue()-p2.close.floatValue()<0?1:0;
	}
}
