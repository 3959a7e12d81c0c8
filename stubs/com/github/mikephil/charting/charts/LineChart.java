package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/*
 * Stand-in for the MPAndroidChart view of this name (the library isn't served by the registry): keeps
 * the data it is given and draws each line as a polyline of its values scaled to the view, with grid,
 * borders, the y range's ends at the left and the x labels below. It does not animate.
 */
public class LineChart extends BarLineChartBase {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private LineData data;

	public LineChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setData(LineData data) {
		this.data = data;
		invalidate();
	}

	/** Draws the data at once. */
	public void animateX(int durationMillis) {
		invalidate();
	}

	@Override
	protected boolean hasData() {
		if (data != null)
			for (LineDataSet set : data.getDataSets())
				if (!set.getYVals().isEmpty())
					return true;
		return false;
	}

	@Override
	protected void drawChart(Canvas canvas) {
		float textSize = 10 * density;
		float left = 40 * density, top = 8 * density;
		float right = getWidth() - 8 * density, bottom = getHeight() - 2 * textSize;

		float min = yMin, max = yMax;
		if (!fixedYRange) {
			min = Float.MAX_VALUE;
			max = -Float.MAX_VALUE;
			for (LineDataSet set : data.getDataSets())
				for (Entry entry : set.getYVals()) {
					min = Math.min(min, entry.getVal());
					max = Math.max(max, entry.getVal());
				}
		}
		if (max == min) {
			max += 1;
			min -= 1;
		}

		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(1);
		paint.setColor(gridColor);
		// Only three horizontal grid lines at quarter heights are drawn, whereas MPAndroidChart
		// places grid lines at its axis label positions and draws vertical ones as well.
		for (int i = 1; i < 4; i++)
			canvas.drawLine(left, top + (bottom - top) * i / 4, right, top + (bottom - top) * i / 4, paint);
		paint.setColor(borderColor);
		for (BorderPosition position : borderPositions) {
			if (position == BorderPosition.LEFT)
				canvas.drawLine(left, top, left, bottom, paint);
			else
				canvas.drawLine(left, bottom, right, bottom, paint);
		}

		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(textSize);
		paint.setColor(yLabels.getTextColor());
		paint.setTypeface(yLabels.getTypeface());
		paint.setTextAlign(Paint.Align.RIGHT);
		canvas.drawText(yLabels.format(max), left - 4 * density, top + textSize, paint);
		canvas.drawText(yLabels.format(min), left - 4 * density, bottom, paint);

		// x labels, every step-th one so that they don't overlap
		List<String> xVals = data.getXVals();
		float xStep = (right - left) / Math.max(1, xVals.size() - 1);
		paint.setColor(xLabels.getTextColor());
		paint.setTypeface(xLabels.getTypeface());
		paint.setTextAlign(Paint.Align.CENTER);
		float widest = 0;
		for (String label : xVals)
			widest = Math.max(widest, paint.measureText(label));
		int step = Math.max(1, (int) Math.ceil((widest + 8 * density) / xStep));
		for (int i = 0; i < xVals.size(); i += step)
			canvas.drawText(xVals.get(i), left + i * xStep, bottom + 1.5f * textSize, paint);

		canvas.save();
		canvas.clipRect(left, top, right, bottom);
		for (LineDataSet set : data.getDataSets()) {
			Path path = new Path();
			for (Entry entry : set.getYVals()) {
				float x = left + entry.getXIndex() * xStep;
				float y = bottom - (entry.getVal() - min) / (max - min) * (bottom - top);
				if (entry == set.getYVals().get(0))
					path.moveTo(x, y);
				else
					path.lineTo(x, y);
				if (set.isDrawCirclesEnabled() && set.getCircleSize() > 0) {
					paint.setColor(set.getCircleColor());
					canvas.drawCircle(x, y, set.getCircleSize() * density, paint);
				}
			}
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(set.getLineWidth() * density);
			paint.setColor(set.getColor());
			canvas.drawPath(path, paint);
			paint.setStyle(Paint.Style.FILL);
		}
		canvas.restore();
	}
}
