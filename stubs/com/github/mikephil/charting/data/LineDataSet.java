package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;

/*
 * Stand-in for the MPAndroidChart class of this name (the library isn't served by the registry): a
 * line's values and how it is drawn. The stand-in LineChart draws straight segments, so the cubic and
 * filled settings are kept but not drawn.
 */
public class LineDataSet extends DataSet {

	private float lineWidth = 1f;
	private float circleSize = 4f;
	private int color = Color.BLACK;
	private int circleColor = Color.BLACK;
	private boolean drawCircles = true;
	private boolean drawCubic;
	private boolean drawFilled;

	public LineDataSet(ArrayList<Entry> yVals, String label) {
		super(yVals, label);
	}

	/** Width in dp. */
	public void setLineWidth(float width) {
		lineWidth = width;
	}

	public float getLineWidth() {
		return lineWidth;
	}

	/** Radius in dp of the circle drawn on each value. */
	public void setCircleSize(float size) {
		circleSize = size;
	}

	public float getCircleSize() {
		return circleSize;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public int getColor() {
		return color;
	}

	public void setCircleColor(int color) {
		circleColor = color;
	}

	public int getCircleColor() {
		return circleColor;
	}

	public void setDrawCircles(boolean enabled) {
		drawCircles = enabled;
	}

	public boolean isDrawCirclesEnabled() {
		return drawCircles;
	}

	public void setDrawCubic(boolean enabled) {
		drawCubic = enabled;
	}

	public void setDrawFilled(boolean filled) {
		drawFilled = filled;
	}
}
