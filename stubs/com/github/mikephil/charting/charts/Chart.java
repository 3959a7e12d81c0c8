package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/*
 * Stand-in for the MPAndroidChart base view of this name (the library isn't served by the registry):
 * the settings the app's line and pie charts share. It draws the chart, or the no-data text while
 * there is nothing to draw, and the description in the bottom right corner. Values are not written on
 * the chart.
 */
public abstract class Chart extends View {

	protected final float density;
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private Typeface valueTypeface;
	private String noDataText = "";
	private String description = "";
	private float descriptionTextSize = 12f;
	private Typeface descriptionTypeface;
	private boolean drawLegend = true;
	private boolean drawYValues = true;

	public Chart(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = getResources().getDisplayMetrics().density;
	}

	public void setValueTypeface(Typeface typeface) {
		valueTypeface = typeface;
	}

	public void setNoDataText(String text) {
		noDataText = text;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/** Size in dp. */
	public void setDescriptionTextSize(float size) {
		descriptionTextSize = size;
	}

	public void setDescriptionTypeface(Typeface typeface) {
		descriptionTypeface = typeface;
	}

	/**
	 * The flag is kept but no legend is ever drawn here, whereas MPAndroidChart draws the legend
	 * itself when this is on.
	 */
	public void setDrawLegend(boolean enabled) {
		drawLegend = enabled;
	}

	public void setDrawYValues(boolean enabled) {
		drawYValues = enabled;
	}

	protected abstract boolean hasData();

	protected abstract void drawChart(Canvas canvas);

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		textPaint.setColor(Color.GRAY);
		textPaint.setTypeface(descriptionTypeface);
		textPaint.setTextSize(descriptionTextSize * density);
		if (!hasData()) {
			textPaint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
			return;
		}
		drawChart(canvas);
		if (description != null && description.length() > 0) {
			textPaint.setTextAlign(Paint.Align.RIGHT);
			canvas.drawText(description, getWidth() - 4 * density, getHeight() - 4 * density, textPaint);
		}
	}
}
