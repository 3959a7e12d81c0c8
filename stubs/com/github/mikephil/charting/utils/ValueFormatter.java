package com.github.mikephil.charting.utils;

/*
 * Stand-in for the MPAndroidChart interface of this name (the library isn't served by the registry):
 * turns a chart value into the text shown for it.
 */
public interface ValueFormatter {

	String getFormattedValue(float value);
}
