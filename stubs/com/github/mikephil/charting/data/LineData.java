package com.github.mikephil.charting.data;

import java.util.ArrayList;

/*
 * Stand-in for the MPAndroidChart class of this name (the library isn't served by the registry): a
 * line chart's x labels and its lines.
 */
public class LineData {

	private final ArrayList<String> xVals;
	private final ArrayList<LineDataSet> dataSets;

	public LineData(ArrayList<String> xVals, ArrayList<LineDataSet> dataSets) {
		this.xVals = xVals;
		this.dataSets = dataSets;
	}

	public ArrayList<String> getXVals() {
		return xVals;
	}

	public ArrayList<LineDataSet> getDataSets() {
		return dataSets;
	}
}
