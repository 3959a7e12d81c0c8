/*
 * Plays the chart's 900 ms X-axis reveal animation; TrendChartRenderer posts it 200 ms after
 * setting new data.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

final class ChartAnimationRunnable implements Runnable {
    final TrendChartRenderer owner;
    ChartAnimationRunnable(TrendChartRenderer owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.chart.animateX(900);
    }
}
