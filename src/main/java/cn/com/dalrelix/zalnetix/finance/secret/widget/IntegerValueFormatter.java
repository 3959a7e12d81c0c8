/*
 * Formats Y-axis labels as whole numbers: the "#" pattern drops all fraction digits and rounds
 * half-even, so 12.7 shows as "13" and 2.5 as "2".
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import com.github.mikephil.charting.utils.ValueFormatter;

import java.text.DecimalFormat;

final class IntegerValueFormatter implements ValueFormatter {
    final TrendChartRenderer owner;
    IntegerValueFormatter(TrendChartRenderer owner){
        this.owner = owner;
    }

    @Override
    public String getFormattedValue(float value) {
        DecimalFormat f = new DecimalFormat("#");
        return f.format(value);
    }

}
