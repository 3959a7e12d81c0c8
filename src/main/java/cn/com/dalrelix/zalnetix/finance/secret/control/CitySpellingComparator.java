/*
 * Orders CityInfoEntity objects by their spelling using a Chinese-locale Collator; any other
 * object type fails with ClassCastException.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import cn.com.dalrelix.zalnetix.finance.secret.entity.CityInfoEntity;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class CitySpellingComparator implements Comparator{

	Collator collator = Collator.getInstance(Locale.CHINA);

	@Override
	public final int compare(Object lhs, Object rhs) {
		CityInfoEntity lhsAssetInfo = (CityInfoEntity)lhs;
		CityInfoEntity rhsAssetInfo = (CityInfoEntity)rhs;
		// The collator result is clamped to exactly -1, 0 or 1.
		return (collator.compare(lhsAssetInfo.getSpelling(), rhsAssetInfo.getSpelling()) > 0) ? 1 :(collator.compare(lhsAssetInfo.getSpelling(), rhsAssetInfo.getSpelling()) < 0 ? -1 : 0); 
	}
}
