/*
 * Runnable that starts a 900 ms X-axis animation on the owner's line chart.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

final class ChartAnimationTask
  implements Runnable
{
  final FundIncomeChart owner;

  ChartAnimationTask(FundIncomeChart owner)
  {
    this.owner = owner;
  }

  @Override
  public final void run()
  {
    owner.chart.animateX(900);
  }
}
