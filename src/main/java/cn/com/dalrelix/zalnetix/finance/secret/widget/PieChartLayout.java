/*
 * Combines a pie chart, a title and a list in one view. setTitle creates the helper that fills the
 * chart. showData then passes the entries to that helper and builds one legend row per slice, with
 * its colour, label, grouped amount and percentage. setTitle must run before showData, because
 * showData calls the helper it creates. With showAllTotal on, the chart centre shows the sum of
 * all values and replaces any centerText.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceBaseDataEntity;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.listview.CustomListView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.utils.Legend;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PieChartLayout extends FrameLayout {

	Context context;
	PieChartHelper dataBinder;

	TextView titleView;
	PieChart pieChart;
	CustomListView listView;

	public String centerText = null;

	boolean showAllTotal = true;
	boolean showChartTitle = true;
	boolean showDescribe = true;
	boolean showPercentValue = false;
	boolean showValue = false;

	public PieChartLayout(Context context) {
		super(context);
		init(context);

		// Groups thousands and shows no decimal places; for example, 1234567.8 formats as
		// 1,234,568.
		numberFormat = new DecimalFormat("#,###,###,###");
	}

	public PieChartLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);

		numberFormat = new DecimalFormat("#,###,###,###");
	}

	public PieChartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);

		numberFormat = new DecimalFormat("#,###,###,###");
	}

	DecimalFormat numberFormat;

	private void init(Context context) {
		this.context = context;
		// The inflated layout is added as a full-width, wrap-height child, and the three views
		// found here live inside it.
		LinearLayout rootView = (LinearLayout) inflate(context, R.layout.layout_part_pie_view, null);

		titleView = (TextView) rootView.findViewById(R.id.chartTitle);
		pieChart = (PieChart) rootView.findViewById(R.id.chart);
		listView = (CustomListView) rootView.findViewById(R.id.content);
		addView(rootView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * The first argument becomes the title view's text, not the centerText field, and null keeps
	 * the current title. Each call replaces the helper with a new one bound to the new title.
	 */
	public final void setTitle(String centerText, String title) {
		dataBinder = new PieChartHelper(pieChart, title, context);
		if (centerText != null) {
			titleView.setText(centerText);
		}
	}

	public final void showData(List<FinaceBaseDataEntity> datas, String unit) {
		if (showChartTitle) {
			titleView.setVisibility(View.VISIBLE);
		} else {
			titleView.setVisibility(View.GONE);
		}

		if (centerText != null) {
			pieChart.setCenterText(centerText);
		}

		dataBinder.showEntries(datas, unit);
		Legend legend = pieChart.getLegend();
		// The legend is prepared before its colours and labels are read, so the arrays match the
		// entries just shown; row i takes colours[i] and labels[i].
		pieChart.prepareLegend();
		int[] colors = legend.getColors();
		String[] labels = legend.getLegendLabels();
		com.github.mikephil.charting.utils.ValueFormatter valueFormatter = pieChart.getValueFormatter();
		com.github.mikephil.charting.data.PieData pieData = pieChart.getData();
		// Only the first data set is listed.
		com.github.mikephil.charting.data.PieDataSet dataSet = (com.github.mikephil.charting.data.PieDataSet) pieData.getDataSets().get(0);
		ArrayList<com.github.mikephil.charting.data.Entry> dataSets = dataSet.getYVals();
		String unitZS = context.getResources().getString(R.string.app_unit_base_yuan);
		ArrayList<PieItem> pieItems = new ArrayList<PieItem>();
		for (int i = 0; i < dataSets.size(); i++) {
			PieItem item = new PieItem();
			item.key = i + "";
			item.color = colors[i];
			item.label = labels[i];
			com.github.mikephil.charting.data.Entry entry = dataSets.get(i);
			String value2 = Float.toString(entry.getVal());
			// The value is turned into a string and back into a float. Its share of the total is
			// then formatted as an absolute value with a trailing percent sign.
			float percentValue = pieChart.getPercentOfTotal(Float.valueOf(value2));
			value2 = valueFormatter.getFormattedValue(Math.abs(percentValue));
			
			value2 = value2 + " %";
			// The amount is grouped with numberFormat and followed by the currency unit string;
			// for example, 2500 gives 2,500 followed by that unit.
			String value1 = numberFormat.format(Float.valueOf(entry.getVal()));
			value1 += unitZS;
			item.value = value1 + "";
			item.percent = value2 + "";
			pieItems.add(item);
		}
		if (showAllTotal) {
			// The centre label puts the total word first, then a line break, then the grouped sum.
			String allTotal = "总计" + "\n" + numberFormat.format(pieData.getYValueSum());
			pieChart.setCenterText(allTotal);
		}
		PieLegendAdapter adapter = new PieLegendAdapter(this, context, pieItems);
		listView.setAdapter(adapter);
	}

	public void setUsePercentValues(boolean b) {
		pieChart.setUsePercentValues(b);
	}

	public String getCenterText() {
		return centerText;
	}

	public void setCenterText(String centerText) {
		this.centerText = centerText;
	}

	public void setShowAllTotal(boolean showAllTotal) {
		this.showAllTotal = showAllTotal;
	}

	public void setShowChartTitle(boolean showChartTitle) {
		this.showChartTitle = showChartTitle;
	}

	public void setShowDescrible(boolean showDescribe) {
		this.showDescribe = showDescribe;
	}

	public void setShowPrecentValue(boolean showPercentValue) {
		this.showPercentValue = showPercentValue;
	}

	public void setShowValue(boolean showValue) {
		this.showValue = showValue;
	}
}
