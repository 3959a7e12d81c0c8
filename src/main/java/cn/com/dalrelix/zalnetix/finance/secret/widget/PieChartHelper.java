/*
 * Configures a pie chart with a centre hole and fills it from name and value items. The
 * constructor styles the chart and installs an empty data object built by buildPieData.
 * showEntries runs the input through filterSmallSlices, sorts the result and rebuilds the data,
 * then animates, or only redraws when nothing remains. Slice colours cycle through a shared colour
 * table by slice index.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.graphics.Typeface;

import cn.com.dalrelix.zalnetix.finance.secret.FuctionsFinanceSecretContranst;
import cn.com.dalrelix.zalnetix.finance.secret.control.BaseDataValueComparator;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceBaseDataEntity;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.Legend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 饼图工具类
 */
public final class PieChartHelper {
	private String title;
	private Context context;
	private PieChart chart;
	private Typeface typeface;
	private PieData pieData;
	
	public PieChartHelper(PieChart chart, String title, Context context) {
		this.chart = chart;
		this.title = title;
		this.context = context;
		
		typeface = Typeface.createFromAsset(context.getAssets(),
				"fonts/OpenSans-Regular.ttf");
		this.chart.setValueTypeface(typeface);
		this.chart.setNoDataText(" ");
		this.chart.setHoleColorTransparent(true);
		this.chart.setHoleRadius(48);
		this.chart.setTransparentCircleRadius(48);
		this.chart.setDrawHoleEnabled(true);
		this.chart.setDrawCenterText(true);
		this.chart.setCenterText(this.title);
		this.chart.setCenterTextSize(36);
		this.chart.setCenterText("");
		this.chart.setCenterTextTypeface(typeface);
		this.chart.setCenterTextSize(12);
		// Slice values go through OneDecimalFormatter, which keeps at most one fractional digit.
		this.chart.setValueFormatter(new OneDecimalFormatter(this));
		this.chart.setDescription("");
		this.chart.setDescriptionTextSize(12);
		this.chart.setDescriptionTypeface(typeface);
		
		this.chart.setDrawMarkerViews(true);
		this.chart.setDrawYValues(false);
		this.chart.setDrawXValues(false);
		this.chart.setDrawLegend(true);
		this.chart.setUsePercentValues(true);
		this.chart.setRotationEnabled(false);
		this.chart.setRotationAngle(90);
		
		// Starts with an empty data set, so the chart already holds data before showEntries is
		// called.
		buildPieData(new ArrayList<FinaceBaseDataEntity>());
		this.chart.setData(pieData);
		this.chart.getLegend().setPosition(Legend.LegendPosition.NONE);
		this.chart.invalidate();
	}
	
	/**
	 * 饼图实体
	 * @param entries 饼图实体【名称，数值】
	 * @throws 饼图实体数据集参数不能为空
	 */
	public final void showEntries(List<FinaceBaseDataEntity> entries, String label) {
		// Null is rejected; the caller's list is never reordered, because filterSmallSlices
		// returns a new list and only that list is sorted.
		if(null == entries) {
			throw new IllegalArgumentException("参数不能为空");
		} else {
			entries = filterSmallSlices(entries);
			// Non-empty data animates on both axes for 900 ms; when every value was zero or the
			// list was empty, empty data is set and the chart is only invalidated.
			if (entries.size() != 0) {
				Collections.sort(entries, new BaseDataValueComparator());
				buildPieData(entries);
				this.chart.setData(pieData);
				this.chart.getLegend().setPosition(Legend.LegendPosition.NONE);
				this.chart.animateXY(900, 900);
			} else {
				buildPieData(entries);
				this.chart.setData(pieData);
				this.chart.invalidate();
			}
		}
	}
	
	/**
	 * 过滤值为0的项，超过100项时从第100项起合并为“其他”
	 */
	private static List<FinaceBaseDataEntity> filterSmallSlices(List<FinaceBaseDataEntity> collections) {
		List<FinaceBaseDataEntity> retCollections = new ArrayList<FinaceBaseDataEntity>();
		for (int i = 0; i < collections.size(); i++) {
			FinaceBaseDataEntity entity = collections.get(i);
			// Only an exact zero is removed; negative values stay.
			if(entity.value != 0)
				retCollections.add(entity);
		}
		
		Collections.sort(retCollections, new BaseDataValueComparator());
		// With 150 nonzero items, indices 0 to 98 are kept and items 99 to 149 are summed into the
		// added entry, giving 100 slices; which 99 survive depends on the comparator's order.
		if (retCollections.size() > 100) {
			List<FinaceBaseDataEntity> newEntities = new ArrayList<FinaceBaseDataEntity>();
			FinaceBaseDataEntity others = new FinaceBaseDataEntity("其他", 0);
			for (int i = 0; i < retCollections.size(); i++) {
				FinaceBaseDataEntity entryValue = retCollections.get(i);
				if (i < 99)
					newEntities.add(entryValue);
				else {
					// The inner loop adds up every remaining item at once, and the break then ends
					// the outer loop.
					for (int j = i; j < retCollections.size(); j++) {
						FinaceBaseDataEntity otherValue = retCollections.get(j);
						others.value += otherValue.value;
					}
					break;
				}
			}
			newEntities.add(others);
			retCollections = newEntities;
		}
		
		return retCollections;
	}
		
	/**
	 * 生成饼图数据
	 */
	private void buildPieData(List<FinaceBaseDataEntity> collections) {
		ArrayList<Integer> colors = new ArrayList<Integer>();
		ArrayList<Entry> yEntries = new ArrayList<Entry>();
		ArrayList<String> xEntries = new ArrayList<String>();

		if (null != collections && collections.size() > 0)
			for (int i = 0; i < collections.size(); i++) {
				FinaceBaseDataEntity baseData = collections.get(i);
				// Slice i pairs value i with name i in xEntries.
				yEntries.add(new Entry(baseData.value, i));
				xEntries.add(baseData.name);
			}

		PieDataSet dataSet = new PieDataSet(yEntries, "");

		for (int i = 0; i < yEntries.size(); i++)
			colors.add(FuctionsFinanceSecretContranst.chartColors[i % FuctionsFinanceSecretContranst.chartColors.length]);

		dataSet.setColors(colors);
		dataSet.setSliceSpace(0f);
		// Each call replaces pieData, and callers pass it to setData afterwards, so buildPieData
		// must run first.
		pieData = new PieData(xEntries, dataSet);
	}
}
