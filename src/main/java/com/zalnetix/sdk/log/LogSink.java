/*
 * Accepts a message object, with or without a throwable to log alongside it.
 */
package com.zalnetix.sdk.log;

public interface LogSink {
	public void log (Object message);

	public void log (Object message, Throwable throwable);
}
