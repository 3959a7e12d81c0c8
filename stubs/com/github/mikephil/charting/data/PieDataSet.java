package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;

/*
 * Stand-in for the MPAndroidChart class of this name (the library isn't served by the registry): the
 * slices of a pie, their colours and the gap between them.
 */
public class PieDataSet extends DataSet {

	private ArrayList<Integer> colors = new ArrayList<Integer>();
	private float sliceSpace;

	public PieDataSet(ArrayList<Entry> yVals, String label) {
		super(yVals, label);
	}

	public void setColors(ArrayList<Integer> colors) {
		this.colors = colors;
	}

	/** The colour of slice {@code index}, going round the list when it is shorter. */
	public int getColor(int index) {
		return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
	}

	/** Gap between slices, in degrees. */
	public void setSliceSpace(float degrees) {
		sliceSpace = degrees;
	}

	public float getSliceSpace() {
		return sliceSpace;
	}
}
