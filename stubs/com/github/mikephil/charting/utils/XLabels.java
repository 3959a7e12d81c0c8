package com.github.mikephil.charting.utils;

/*
 * Stand-in for the MPAndroidChart class of this name (the library isn't served by the registry): the
 * x-axis labels of a line chart. The stand-in draws them under the chart, spaced so they don't overlap.
 */
public class XLabels extends LabelBase {

	public enum XLabelPosition {
		BOTTOM
	}

	private XLabelPosition position = XLabelPosition.BOTTOM;
	private boolean centerXLabelText;
	private boolean adjustXLabels;

	public void setPosition(XLabelPosition position) {
		this.position = position;
	}

	public void setCenterXLabelText(boolean enabled) {
		centerXLabelText = enabled;
	}

	public void setAdjustXLabels(boolean enabled) {
		adjustXLabels = enabled;
	}
}
