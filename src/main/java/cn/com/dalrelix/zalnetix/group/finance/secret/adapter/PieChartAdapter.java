/*
 * Supplies one pie chart per entry of chartData, and uses the title at the same index in titles
 * for the chart title and for the centre text. getView inflates a new PieChartLayout on every call
 * and never uses convertView, so each row is built and filled afresh. titles must have at least as
 * many entries as chartData, or getView throws IndexOutOfBoundsException.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.dalrelix.zalnetix.finance.secret.R;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceBaseDataEntity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.PieChartLayout;
import cn.com.dalrelix.zalnetix.finance.secret.widget.ValueProvider;

import java.util.List;

public final class PieChartAdapter extends BaseAdapter {
	List<List<FinaceBaseDataEntity>> chartData;

	LayoutInflater inflater;

	Context context;
	List<String> titles;

	public PieChartAdapter(Context context,
			List<List<FinaceBaseDataEntity>> chartData,
			List<String> titles2) {
		super();
		this.chartData = chartData;
		this.context = context;
		this.titles = titles2;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PieChartLayout cl = (PieChartLayout) inflater.inflate(
				R.layout.fragment_rate_ratio_pie_chart_item, parent, false);
		// The same string is passed for both title arguments and is also set as the centre text
		// below.
		cl.setTitle(titles.get(position), titles.get(position));
		cl.setShowChartTitle(false);
		cl.setShowAllTotal(false);
		cl.setCenterText(titles.get(position));
		cl.setUsePercentValues(false);
		cl.showData(chartData.get(position), "");
		return cl;
	}

	@Override
	public int getCount() {
		return chartData.size();
	}

	@Override
	public Object getItem(int arg0) {
		return chartData.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}
}
