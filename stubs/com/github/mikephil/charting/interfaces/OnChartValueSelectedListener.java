package com.github.mikephil.charting.interfaces;

/*
 * Stand-in for the MPAndroidChart interface of this name (the library isn't served by the registry).
 * The app's charts turn highlighting off and its implementers handle no selection, so it declares
 * nothing and is never called.
 */
public interface OnChartValueSelectedListener {
}
