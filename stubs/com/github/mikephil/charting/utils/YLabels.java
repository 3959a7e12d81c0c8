package com.github.mikephil.charting.utils;

/*
 * Stand-in for the MPAndroidChart class of this name (the library isn't served by the registry): the
 * y-axis labels of a line chart, written through the formatter when one is set.
 */
public class YLabels extends LabelBase {

	private ValueFormatter formatter;

	public void setFormatter(ValueFormatter formatter) {
		this.formatter = formatter;
	}

	public String format(float value) {
		return formatter == null ? String.valueOf(value) : formatter.getFormattedValue(value);
	}
}
