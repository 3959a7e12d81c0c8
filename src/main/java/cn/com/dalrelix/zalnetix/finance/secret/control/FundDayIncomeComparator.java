/*
 * Sorts fund income entries by fundDayIncome, largest first.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class FundDayIncomeComparator implements Comparator {
	Collator collator = Collator.getInstance(Locale.CHINA);

	@Override
	public final int compare(Object o1, Object o2) {
		cn.com.dalrelix.zalnetix.finance.secret.entity.FundIncomeEntity p1 = (cn.com.dalrelix.zalnetix.finance.secret.entity.FundIncomeEntity) o1;
		cn.com.dalrelix.zalnetix.finance.secret.entity.FundIncomeEntity p2 = (cn.com.dalrelix.zalnetix.finance.secret.entity.FundIncomeEntity) o2;
		// A positive difference returns -1: incomes 3 and 2 give 1>0, so 3 sorts ahead; equal
		// incomes return 0.
		return p1.fundDayIncome-p2.fundDayIncome>0?-1:p1.fundDayIncome-p2.fundDayIncome<0?1:0;
	}
}
