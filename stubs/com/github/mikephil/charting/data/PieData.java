package com.github.mikephil.charting.data;

import java.util.ArrayList;

/*
 * Stand-in for the MPAndroidChart class of this name (the library isn't served by the registry): a
 * pie chart's slice labels and its one set of slices.
 */
public class PieData {

	private final ArrayList<String> xVals;
	private final ArrayList<PieDataSet> dataSets = new ArrayList<PieDataSet>();

	public PieData(ArrayList<String> xVals, PieDataSet dataSet) {
		this.xVals = xVals;
		dataSets.add(dataSet);
	}

	public ArrayList<String> getXVals() {
		return xVals;
	}

	public ArrayList<PieDataSet> getDataSets() {
		return dataSets;
	}

	/** The sum of all slice values. */
	public float getYValueSum() {
		float sum = 0;
		for (PieDataSet set : dataSets)
			for (Entry entry : set.getYVals())
				sum += entry.getVal();
		return sum;
	}
}
