/*
 * Converts a record into text; handlers call it first and stop if it throws.
 */
package com.zalnetix.sdk.log;

public abstract class LogFormatter {
	public abstract String format(LogRecord record);
}
