/*
 * Builds a LogRecord for each call at or above the logger's threshold and passes it to every
 * registered handler, in the order the handlers were added. Each getLogger call creates a new
 * instance, so handlers and threshold are not shared between loggers with the same name.
 */
package com.zalnetix.sdk.log;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Logger {
	private static final LogHandler[] EMPTY_HANDLERS = new LogHandler[0];
	private LogFilter filter;
	/**
	 * Threshold as a Level2 value, INFO (800) by default; for example FINE (500) is dropped while
	 * DEBUG (900) passes.
	 */
	private int level;
	private String name;
	/**
	 * Unboxed in dispatch, so a logger created with a null flag throws NullPointerException on its
	 * first record at or above the threshold.
	 */
	private Boolean enabled = true;
	private final CopyOnWriteArrayList<LogHandler> handlers = new CopyOnWriteArrayList<LogHandler>();

	private Logger(final String name, final Boolean enable) {
		this.name = name;
		this.level = Level2.INFO.getValue();
		this.enabled = enable;
	}

	public final void addHandler(final LogHandler handler) {
		if (handler != null)
			handlers.add(handler);
	}

	public final LogHandler[] getHandlers() {
		// Returns a snapshot copy, so handlers added while the dispatch loop runs are not part of
		// that loop.
		return handlers.toArray(EMPTY_HANDLERS);
	}

	public final boolean isLoggable(final Level2 level) {
		return level.getValue() >= this.level && this.level != Level2.OFF.getValue();
	}

	public final void log(final Level2 level, final String className, final String methodName,
						  final String location, final String msg) {
		if (level.getValue() < this.level || this.level == Level2.OFF.getValue())
			return;
		LogRecord record = new LogRecord(level, msg);
		record.setSourceClass(className);
		record.setSourceMethod(methodName);
		record.setLocation(location);
		dispatch(record);
	}

	public final void log(final Level2 level, final String className, final String methodName,
						  final String location, final String msg, final Throwable throwable) {
		if (level.getValue() < this.level || this.level == Level2.OFF.getValue())
			return;
		LogRecord record = new LogRecord(level, msg);
		record.setSourceClass(className);
		record.setSourceMethod(methodName);
		record.setLocation(location);
		record.setThrown(throwable);
		dispatch(record);
	}

	private void dispatch(final LogRecord record) {
		// The tag is set before the checks, and the same record object goes to every handler, so
		// changes one handler makes to its message reach the next.
		record.setTag(name);
		if (!enabled
				|| (record.getLevel().getValue() < this.level)
				|| (this.level == Level2.OFF.getValue()))
			return;

		LogFilter filter = this.filter;
		if (filter != null && !filter.isEnabled())
			return;

		LogHandler[] handlers = getHandlers();
		for (LogHandler handler : handlers)
			handler.publish(record);
	}

	public static Logger getLogger(String name, Boolean enable) {
		return new Logger(name, enable);
	}
}
