/*
 * Formats pie values with at most one fractional digit, e.g. 33.333 becomes 33.3 and 50.0 becomes
 * 50.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import com.github.mikephil.charting.utils.ValueFormatter;

import java.text.DecimalFormat;

final class OneDecimalFormatter
  implements ValueFormatter
{
  final PieChartHelper owner;

  OneDecimalFormatter(PieChartHelper owner)
  {
    this.owner = owner;
  }

  @Override
  public final String getFormattedValue(float value)
  {
    return new DecimalFormat("#.#").format(value);
  }
}
