/*
 * Sets up a line chart of daily values against MM-dd date labels and feeds it data. The
 * constructor applies one font, colours and label styling and installs TwoDecimalFormatter for the
 * Y axis. showIncomes sorts the caller's list, may set a Y range, re-sorts the list by date and
 * passes it to buildChartData. buildChartData turns each item into a point and a label, replaces
 * the chart data and posts ChartAnimationTask to run 200 ms later.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.graphics.Typeface;

import cn.com.dalrelix.zalnetix.finance.secret.control.FundDayDateComparator;
import cn.com.dalrelix.zalnetix.finance.secret.control.FundDayIncomeComparator;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FundIncomeEntity;
import cn.com.dalrelix.zalnetix.sdk.R;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.XLabels.XLabelPosition;
import com.github.mikephil.charting.utils.YLabels;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 基金收益曲线图工具类
 */
public final class FundIncomeChart implements com.github.mikephil.charting.interfaces.OnChartValueSelectedListener {
	/**
	 * Package-private so ChartAnimationTask can reach the chart it animates.
	 */
	LineChart chart;
	private String label;
	private Typeface typeface;
	private Context context;
	private LineData lineData;

	public FundIncomeChart(LineChart chart, String describe, Context context) {
		this.chart = chart;
		label = describe;
		this.context = context;

		// One typeface loaded from the app assets is shared by the value text, the X labels and
		// the Y labels.
		typeface = Typeface.createFromAsset(context.getAssets(),
				"fonts/OpenSans-Regular.ttf");
		this.chart.setValueTypeface(typeface);
		this.chart.setNoDataText("There is no data needs to be analyzed, thank you!");
		this.chart.setDrawLegend(false);
		this.chart.setHighlightEnabled(false);
		this.chart.setDescription("");
		this.chart.setGridColor(this.context.getResources().getColor(R.color.line_chart_e3e1df));
		this.chart.setDrawYValues(false);
		this.chart.setOnChartValueSelectedListener(this);
		this.chart.setBorderPositions(new BarLineChartBase.BorderPosition[] { 
				BarLineChartBase.BorderPosition.BOTTOM });
		this.chart.setBorderColor(this.context.getResources().getColor(R.color.line_chart_e3e1df));

		XLabels xl3 = this.chart.getXLabels();
		xl3.setTextColor(this.context.getResources().getColor(R.color.text_a3a2a1));
		xl3.setPosition(XLabelPosition.BOTTOM);
		xl3.setAdjustXLabels(true);
		xl3.setTypeface(typeface);
		xl3.setCenterXLabelText(true);

		YLabels yl2 = this.chart.getYLabels();
		yl2.setTypeface(typeface);
		// Y-axis labels show at most two fractional digits, e.g. 3.14159 becomes 3.14.
		yl2.setFormatter(new TwoDecimalFormatter(this));
		yl2.setTextColor(this.context.getResources().getColor(R.color.text_a3a2a1));
	}

	/**
	 * 基金收益曲线图
	 * @param collections 数据集
	 * @param label 数据集的标签
	 * @throws 基金收益参数数据集collections不能为空
	 */
	public final void showIncomes(List<FundIncomeEntity> collections, String label) {
		// A null list is rejected with IllegalArgumentException before anything is sorted.
		if(null == collections) {
			throw new IllegalArgumentException("参数不能为空");
		} else {
			// The Y range is only set for more than five points; smaller lists keep whatever range
			// the chart already had.
			if(null != collections && collections.size() > 5) {
				//按日收益排序，再以首尾收益差的四分之一为边距设定Y轴范围
				Collections.sort(collections, new FundDayIncomeComparator());
	
				float minIncome = collections.get(0).fundDayIncome;
				float maxIncome = collections.get(collections.size() - 1).fundDayIncome;
				float rate = Math.abs(minIncome - maxIncome) / 4;
				if(maxIncome - rate == minIncome + rate)
					chart.setYRange(maxIncome - rate - (maxIncome - rate), minIncome + rate + (minIncome + rate), false);
				else
					chart.setYRange(maxIncome - rate, minIncome + rate, false);
			}
	
			// Collections.sort reorders the caller's list in place, so the caller's list is left
			// in date order, and points and labels are built in that order.
			Collections.sort(collections, new FundDayDateComparator());
			// With no items nothing is rebuilt, so the chart keeps the data it last showed.
			if(collections.size() != 0) {
				buildChartData(collections, label);
			}
		}
	}
	
	/**
	 * 构建图表
	 */
	private void buildChartData(List<FundIncomeEntity> collections, String label) {
		ArrayList<Entry> yEntries = new ArrayList<Entry>();
		ArrayList<String> xEntries = new ArrayList<String>();
		if(null != collections && collections.size() > 0) {
			for(int j = 0; j < collections.size(); j++){
				FundIncomeEntity fundIncome = collections.get(j);
				// The X index j is the item's position in date order and matches label j in
				// xEntries; e.g. the third item plots at index 2 under its own MM-dd label.
				yEntries.add(new Entry(fundIncome.fundDayIncome, j));
				
				Calendar.getInstance();
				Calendar cal = Calendar.getInstance();
				SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
				
				cal.setTime(fundIncome.fundDayDate);
				// Labels carry month and day only, so dates from different years can share a
				// label.
				xEntries.add(dateFormat.format(fundIncome.fundDayDate));
			}
		}
		
	    LineDataSet set1 = new LineDataSet(yEntries, label);

        set1.setLineWidth(1f);
        set1.setCircleSize(0f);
        set1.setColor(context.getResources().getColor(R.color.main_style_color));
        set1.setCircleColor(context.getResources().getColor(R.color.main_style_color));

        set1.setDrawCircles(false);
        set1.setDrawFilled(false);


        ArrayList<LineDataSet> dataSets = new ArrayList<LineDataSet>();
        dataSets.add(set1); // add the datasets
        // A new LineData replaces the previous one on each call, so points are never appended to
        // old data.
        lineData = new LineData(xEntries, dataSets);

	    chart.setData(lineData);
	    
	    chart.postDelayed(new ChartAnimationTask(this), 200);
	}
}
