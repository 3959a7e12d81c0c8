package com.github.mikephil.charting.utils;

/*
 * Stand-in for the MPAndroidChart class of this name (the library isn't served by the registry): the
 * colour and label of each slice, filled by PieChart.prepareLegend(). The stand-in charts draw no
 * legend of their own; the app lists these itself.
 */
public class Legend {

	public enum LegendPosition {
		NONE
	}

	private LegendPosition position;
	private int[] colors = new int[0];
	private String[] legendLabels = new String[0];

	public void setPosition(LegendPosition position) {
		this.position = position;
	}

	public void setEntries(int[] colors, String[] legendLabels) {
		this.colors = colors;
		this.legendLabels = legendLabels;
	}

	public int[] getColors() {
		return colors;
	}

	public String[] getLegendLabels() {
		return legendLabels;
	}
}
