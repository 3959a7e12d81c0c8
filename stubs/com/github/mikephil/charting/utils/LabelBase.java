package com.github.mikephil.charting.utils;

import android.graphics.Color;
import android.graphics.Typeface;

/*
 * Stand-in for the MPAndroidChart class of this name (the library isn't served by the registry): the
 * text colour and typeface of a chart's axis labels.
 */
public abstract class LabelBase {

	private int textColor = Color.BLACK;
	private Typeface typeface;

	public void setTextColor(int color) {
		textColor = color;
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTypeface(Typeface typeface) {
		this.typeface = typeface;
	}

	public Typeface getTypeface() {
		return typeface;
	}
}
