/*
 * Sorts base data entities by their value field, from largest to smallest.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class BaseDataValueComparator implements
		Comparator {
	Collator collator = Collator.getInstance(Locale.CHINA);

	@Override
	public final int compare(
			Object object,
			Object object1) {
		cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceBaseDataEntity base1 = (cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceBaseDataEntity) object;
		cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceBaseDataEntity base2 = (cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceBaseDataEntity) object1;
		// The sign of the difference is inverted so that larger values come first: values 5 and 3
		// give 5-3=2>0, so the result is -1 and 5 sorts before 3; equal values give 0.
		return base1.value - base2.value > 0 ? -1 : base1.value - base2.value < 0 ? 1
				: 0;
	}
}
