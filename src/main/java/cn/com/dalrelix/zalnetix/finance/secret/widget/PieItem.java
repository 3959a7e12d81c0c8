/*
 * Holds one legend row; key selects the adapter's cached row view.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

public final class PieItem
{
  String key;
  int color;
  String label;
  String percent;
  String value;
}
