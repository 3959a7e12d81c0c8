/*
 * Orders fund income entries by fundDayDate in ascending order, using that field's own compareTo;
 * a null fundDayDate on the first argument throws NullPointerException.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import java.util.Comparator;

public final class FundDayDateComparator implements Comparator {

	@Override
	public final int compare(Object o1, Object o2) {
		cn.com.dalrelix.zalnetix.finance.secret.entity.FundIncomeEntity p1 = (cn.com.dalrelix.zalnetix.finance.secret.entity.FundIncomeEntity) o1;
		cn.com.dalrelix.zalnetix.finance.secret.entity.FundIncomeEntity p2 = (cn.com.dalrelix.zalnetix.finance.secret.entity.FundIncomeEntity) o2;
		return p1.fundDayDate.compareTo(p2.fundDayDate);
	}

}
