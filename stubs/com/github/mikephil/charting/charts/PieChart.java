package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.Legend;
import com.github.mikephil.charting.utils.ValueFormatter;

import java.util.List;

/*
 * Stand-in for the MPAndroidChart view of this name (the library isn't served by the registry): keeps
 * the data it is given and draws one arc per value in the data set's colours, as a ring when the hole
 * is on, with the center text in the middle. It neither rotates by touch nor animates.
 */
public class PieChart extends Chart {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Legend legend = new Legend();
	private PieData data;
	private ValueFormatter valueFormatter;

	private boolean drawHole = true;
	private boolean holeColorTransparent;
	private float holeRadius = 50f;
	/**
	 * Kept but never drawn here, whereas MPAndroidChart draws a half-transparent circle of this
	 * radius around the hole.
	 */
	private float transparentCircleRadius = 55f;
	private boolean drawCenterText = true;
	private String centerText = "";
	private float centerTextSize = 12f;
	private Typeface centerTextTypeface;
	private boolean drawMarkerViews;
	/**
	 * Kept but unused, so no slice labels appear here, whereas MPAndroidChart writes each slice's
	 * x value on the slice when this is on.
	 */
	private boolean drawXValues = true;
	private boolean usePercentValues;
	private boolean rotationEnabled = true;
	private float rotationAngle = 270f;

	public PieChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setData(PieData data) {
		this.data = data;
		invalidate();
	}

	public PieData getData() {
		return data;
	}

	public Legend getLegend() {
		return legend;
	}

	/** Puts each slice's colour and label into the legend. */
	public void prepareLegend() {
		PieDataSet set = data.getDataSets().get(0);
		int[] colors = new int[set.getYVals().size()];
		for (int i = 0; i < colors.length; i++)
			colors[i] = set.getColor(i);
		legend.setEntries(colors, data.getXVals().toArray(new String[0]));
	}

	/** The share of the whole that {@code val} is, in percent. */
	public float getPercentOfTotal(float val) {
		return val / data.getYValueSum() * 100f;
	}

	/** Draws the data at once. */
	public void animateXY(int durationMillisX, int durationMillisY) {
		invalidate();
	}

	public void setValueFormatter(ValueFormatter formatter) {
		valueFormatter = formatter;
	}

	public ValueFormatter getValueFormatter() {
		return valueFormatter;
	}

	public void setDrawHoleEnabled(boolean enabled) {
		drawHole = enabled;
	}

	public void setHoleColorTransparent(boolean enabled) {
		holeColorTransparent = enabled;
	}

	/** Radius of the hole, in percent of the pie's radius. */
	public void setHoleRadius(float percent) {
		holeRadius = percent;
	}

	public void setTransparentCircleRadius(float percent) {
		transparentCircleRadius = percent;
	}

	public void setDrawCenterText(boolean enabled) {
		drawCenterText = enabled;
	}

	public void setCenterText(String text) {
		centerText = text;
		invalidate();
	}

	/** Size in dp. */
	public void setCenterTextSize(float size) {
		centerTextSize = size;
	}

	public void setCenterTextTypeface(Typeface typeface) {
		centerTextTypeface = typeface;
	}

	public void setDrawMarkerViews(boolean enabled) {
		drawMarkerViews = enabled;
	}

	public void setDrawXValues(boolean enabled) {
		drawXValues = enabled;
	}

	public void setUsePercentValues(boolean enabled) {
		usePercentValues = enabled;
	}

	public void setRotationEnabled(boolean enabled) {
		rotationEnabled = enabled;
	}

	/** Where the first slice starts, in degrees clockwise from 3 o'clock. */
	public void setRotationAngle(float angle) {
		rotationAngle = angle;
	}

	@Override
	protected boolean hasData() {
		return data != null && !data.getDataSets().get(0).getYVals().isEmpty();
	}

	@Override
	protected void drawChart(Canvas canvas) {
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		float radius = Math.min(cx, cy) - 8 * density;
		float ring = drawHole ? radius * (1 - holeRadius / 100f) : 0;
		RectF box = new RectF(cx - radius + ring / 2, cy - radius + ring / 2, cx + radius - ring / 2, cy + radius - ring / 2);
		paint.setStyle(drawHole ? Paint.Style.STROKE : Paint.Style.FILL);
		paint.setStrokeWidth(ring);

		PieDataSet set = data.getDataSets().get(0);
		List<Entry> entries = set.getYVals();
		float sum = 0;
		for (Entry entry : entries)
			sum += Math.abs(entry.getVal());
		float angle = rotationAngle;
		for (int i = 0; sum > 0 && i < entries.size(); i++) {
			float sweep = Math.abs(entries.get(i).getVal()) / sum * 360f;
			paint.setColor(set.getColor(i));
			canvas.drawArc(box, angle, Math.max(0, sweep - set.getSliceSpace()), !drawHole, paint);
			angle += sweep;
		}
		if (drawHole && !holeColorTransparent) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.WHITE);
			canvas.drawCircle(cx, cy, radius - ring, paint);
		}

		if (drawCenterText && centerText != null) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(Color.DKGRAY);
			paint.setTextSize(centerTextSize * density);
			paint.setTypeface(centerTextTypeface);
			paint.setTextAlign(Paint.Align.CENTER);
			String[] lines = centerText.split("\n");
			float lineHeight = paint.getFontSpacing();
			float y = cy - lineHeight * (lines.length - 1) / 2 + paint.getTextSize() / 3;
			for (String line : lines) {
				canvas.drawText(line, cx, y, paint);
				y += lineHeight;
			}
		}
	}
}
