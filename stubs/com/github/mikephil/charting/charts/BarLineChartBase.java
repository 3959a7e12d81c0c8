package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.interfaces.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;

/*
 * Stand-in for the MPAndroidChart base view of this name (the library isn't served by the registry):
 * the axes of a chart drawn in x and y (grid, borders, labels and the y range). LineChart draws them.
 */
public abstract class BarLineChartBase extends Chart {

	/** The sides of the chart that get a border line. */
	public enum BorderPosition {
		LEFT, BOTTOM
	}

	protected int gridColor = Color.LTGRAY;
	protected BorderPosition[] borderPositions = new BorderPosition[0];
	protected int borderColor = Color.BLACK;
	protected final XLabels xLabels = new XLabels();
	protected final YLabels yLabels = new YLabels();
	/** Set by setYRange; until then the range comes from the data. */
	protected boolean fixedYRange;
	protected float yMin;
	protected float yMax;

	private boolean highlightEnabled = true;
	/**
	 * The listener is only stored and never called here, whereas MPAndroidChart calls it when the
	 * user taps a value while highlighting is on.
	 */
	private OnChartValueSelectedListener selectedListener;

	public BarLineChartBase(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setHighlightEnabled(boolean enabled) {
		highlightEnabled = enabled;
	}

	public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
		selectedListener = listener;
	}

	public void setGridColor(int color) {
		gridColor = color;
	}

	public void setBorderPositions(BorderPosition[] positions) {
		borderPositions = positions;
	}

	public void setBorderColor(int color) {
		borderColor = color;
	}

	public XLabels getXLabels() {
		return xLabels;
	}

	public YLabels getYLabels() {
		return yLabels;
	}

	public void setYRange(float minY, float maxY, boolean invalidate) {
		fixedYRange = true;
		yMin = minY;
		yMax = maxY;
		if (invalidate)
			invalidate();
	}
}
