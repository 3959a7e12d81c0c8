package com.github.mikephil.charting.data;

import java.util.ArrayList;

/*
 * Stand-in for the MPAndroidChart class of this name (the library isn't served by the registry): the
 * values of one labelled series.
 */
public abstract class DataSet {

	private final ArrayList<Entry> yVals;
	private final String label;

	public DataSet(ArrayList<Entry> yVals, String label) {
		this.yVals = yVals;
		this.label = label;
	}

	public ArrayList<Entry> getYVals() {
		return yVals;
	}
}
