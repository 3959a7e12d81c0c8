/*
 * Formats Y-axis values with at most two fractional digits, e.g. 1.5 stays 1.5 and 2.0 becomes 2.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import com.github.mikephil.charting.utils.ValueFormatter;

import java.text.DecimalFormat;

final class TwoDecimalFormatter
  implements ValueFormatter
{
  final FundIncomeChart owner;

  TwoDecimalFormatter(FundIncomeChart owner)
  {
    this.owner = owner;
  }

  @Override
  public final String getFormattedValue(float value)
  {
    return new DecimalFormat("#.##").format(value);
  }
}
