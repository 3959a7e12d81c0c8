/*
 * Sets up a line chart for a price trend and fills it from a list of index entries. The
 * constructor applies the fixed styling once. bindData sets a padded Y range from the close
 * prices, sorts the list with PriceDateComparator and hands it to buildData. buildData turns each
 * entry into a point and an MM-dd label, sets the data and posts a delayed X animation. bindData
 * sorts the caller's list in place.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.graphics.Typeface;

import cn.com.dalrelix.zalnetix.finance.secret.control.ClosePriceComparator;
import cn.com.dalrelix.zalnetix.finance.secret.control.PriceDateComparator;
import cn.com.dalrelix.zalnetix.finance.secret.entity.MakitIndexTendEntity;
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

public final class TrendChartRenderer implements com.github.mikephil.charting.interfaces.OnChartValueSelectedListener {

    LineChart chart;

    private Context context;
    private Typeface typeface;
    private String title;
    private LineData lineData;


    public TrendChartRenderer(LineChart chart, String title, Context context) {
		super();
		this.chart = chart;
        this.title = title;
        this.context = context;
        
        // The font is loaded from the app's assets on each construction and shared by the values
        // and both axis label sets.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        this.chart.setValueTypeface(typeface);
        // A single space instead of a message leaves an empty chart visibly blank.
        this.chart.setNoDataText(" ");
        this.chart.setDrawLegend(false);
        this.chart.setHighlightEnabled(false);
        this.chart.setDescription("");
        this.chart.setGridColor(this.context.getResources().getColor(R.color.main_style_line));
        
        this.chart.setDrawYValues(false);

        this.chart.setOnChartValueSelectedListener(this);

        this.chart.setBorderPositions(new BarLineChartBase.BorderPosition[]{BarLineChartBase.BorderPosition.LEFT, BarLineChartBase.BorderPosition.BOTTOM});
        this.chart.setBorderColor(this.context.getResources().getColor(R.color.main_style_line));

        XLabels xLabels = this.chart.getXLabels();
        xLabels.setTextColor(this.context.getResources().getColor(R.color.text_959595));
        xLabels.setPosition(XLabelPosition.BOTTOM);
        xLabels.setAdjustXLabels(true);
        xLabels.setTypeface(typeface);

        xLabels.setCenterXLabelText(true);


        YLabels yLabels = this.chart.getYLabels();
        yLabels.setTypeface(typeface);
        yLabels.setTextColor(this.context.getResources().getColor(R.color.text_959595));

        yLabels.setFormatter(new IntegerValueFormatter(this));
        

		
	}


	public void bindData(List<MakitIndexTendEntity> objList, String label) {
        // Only null is rejected; an empty list passes this check and later adds no data, leaving
        // whatever the chart already held.
        if (objList == null) throw new IllegalArgumentException("参数不能为空");
        
        // The Y range is set here only with two or more entries; a single entry sets no range.
        if(objList!=null &&objList.size()>=2) {
        	
        	Collections.sort(objList, new ClosePriceComparator());
        	
        	// Pad the Y range by a quarter of the spread between the first and last close
        	Float maxPrice = objList.get(0).close;
        	Float minPrice = objList.get(objList.size() -1).close;
        	// With a first close of 120 and a last close of 100, range is 5 and the axis spans 95
        	// to 125.
        	Float range = Math.abs(maxPrice - minPrice)/4;
        	
        	// If the first and last closes are equal, range is 0 and both bounds coincide; the
        	// axis then runs from 0 to twice that close, so a close of 50 gives 0 to 100.
        	if(minPrice - range==(maxPrice + range)) {
        		chart.setYRange(minPrice - range -(minPrice - range) , maxPrice + range +(maxPrice + range) , false);
        	}else {
        		chart.setYRange((minPrice - range) , (maxPrice + range) , false);
        	}
        	
        }
        
        // The chart is drawn in the order PriceDateComparator gives; the earlier close-price sort
        // only fed the range.
        Collections.sort(objList, new PriceDateComparator());
        
        if (objList.size() != 0) {
            buildData(objList, label);
        }
    }

    private void buildData(List<MakitIndexTendEntity> objList, String label) {
        ArrayList<String> xValues = new ArrayList<String>();
        ArrayList<Entry> values = new ArrayList<Entry>();
        
        if (objList != null && objList.size() > 0) {
            for (int i = 0; i < objList.size(); i++) {
                MakitIndexTendEntity object = objList.get(i);
                // Each point's x index is its position in the sorted list and matches the label
                // added for it below, so xValues and values stay the same length.
                values.add(new Entry(object.close.floatValue(), i));
                
                Calendar a = Calendar.getInstance();
                Calendar c = Calendar.getInstance();

                SimpleDateFormat f = new SimpleDateFormat("MM-dd");
                SimpleDateFormat ff = new SimpleDateFormat("yyyy-MM-dd");
                
                c.setTime(object.getPriceDate());

                // Labels show month and day only, so dates from different years with the same
                // MM-dd look alike.
                xValues.add(f.format(object.priceDate));
            }
        }

        LineDataSet lineDataSet = new LineDataSet(values, label);

        lineDataSet.setLineWidth(1f);
        lineDataSet.setCircleSize(0f);

        lineDataSet.setColor(context.getResources().getColor(R.color.main_style_color));
        lineDataSet.setCircleColor(context.getResources().getColor(R.color.main_style_color));

        lineDataSet.setDrawCubic(true);

        ArrayList<LineDataSet> datasets = new ArrayList<LineDataSet>();
        datasets.add(lineDataSet);

        lineData = new LineData(xValues, datasets);

        chart.setData(lineData);

        // Posting through the chart runs the 900 ms reveal 200 ms later on the chart's message
        // queue.
        chart.postDelayed(new ChartAnimationRunnable(this), 200);
    }

}
