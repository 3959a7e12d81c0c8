package com.github.mikephil.charting.data;

/*
 * Stand-in for the MPAndroidChart class of this name (the library isn't served by the registry): one
 * value of a chart and the index of its x label.
 */
public class Entry {

	private final float val;
	private final int xIndex;

	public Entry(float val, int xIndex) {
		this.val = val;
		this.xIndex = xIndex;
	}

	public float getVal() {
		return val;
	}

	public int getXIndex() {
		return xIndex;
	}
}
