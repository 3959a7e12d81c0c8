/*
 * Returns the cached per-class Logger from the core package, typed only as the LogSink interface.
 */
package com.zalnetix.sdk.log.factory;

import com.zalnetix.sdk.log.LogSink;
import com.zalnetix.sdk.log.core.Logger;

/**
 * Hands out the class's logger as a plain LogSink.
 */
public final class LoggerFactory {
	public static LogSink getLogger(Class<?> clazz) {
		return Logger.getLogger(clazz);
	}
}
