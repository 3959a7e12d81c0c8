/*
 * Base for output targets: it holds the formatter and an ErrorManager, decides whether a record
 * passes, and routes failures to the manager.
 */
package com.zalnetix.sdk.log;

import java.util.logging.Level;

public abstract class LogHandler {
	private 		LogFilter 		filter;
	private			LogFormatter 	formatter;
	private 		ErrorManager	errorManager;

	public LogHandler() {
		this.errorManager = new ErrorManager();
	}

	public abstract void publish(LogRecord record);

	public final void setFormatter(LogFormatter newFormatter) {
		this.formatter = newFormatter;
	}

	public final LogFormatter getFormatter() {
		return this.formatter;
	}

	public boolean isLoggable(LogRecord record) {
		// Level.ALL's value is Integer.MIN_VALUE, so no record falls below it and it never equals
		// OFF; the outcome rests on the filter, and with none every record passes.
		int levelValue = Level.ALL.intValue();
		if (record.getLevel().getValue() < levelValue || levelValue == Level.OFF.intValue()) {
			return false;
		}
		LogFilter filter = this.filter;
		if (filter == null) {
			return true;
		}
		return filter.isEnabled();
	}

	/**
	 * Each handler owns one ErrorManager, so only the first failure it reports is printed.
	 */
	protected final void reportError(String msg, Exception ex, int code) {
		try {
			this.errorManager.reportError(null, ex, code);
		} catch (Exception ee) {
			System.err.println("Handler.reportError caught:");
			ee.printStackTrace();
		}
	}
}
