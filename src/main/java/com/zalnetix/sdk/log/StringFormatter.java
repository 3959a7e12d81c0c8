/*
 * Formats a record as its bare message text, which may be null.
 */
package com.zalnetix.sdk.log;

public class StringFormatter extends LogFormatter {
	@Override
	public final String format(final LogRecord record) {
		return record.getMessage();
	}
}
