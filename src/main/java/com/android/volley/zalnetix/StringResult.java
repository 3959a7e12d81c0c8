/*
 * Immutable wrapper around a response's text, handed to success callbacks.
 */
package com.android.volley.zalnetix;

public class StringResult {
	final String text;

	public StringResult(String text){ this.text = text; }

	public final String getText() { return text;}

}
