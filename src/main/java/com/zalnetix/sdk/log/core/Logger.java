/*
 * Caches one Logger per class name. Each wraps the named underlying logger, with a FileHandler
 * added before a TagHandler. Every public method funnels into write, which reads the calling frame
 * from a fresh stack trace and passes its class, method and location along with the level and
 * message.
 */
package com.zalnetix.sdk.log.core;

import com.zalnetix.sdk.log.FileHandler;
import com.zalnetix.sdk.log.Level2;
import com.zalnetix.sdk.log.LogHandler;
import com.zalnetix.sdk.log.LogSink;
import com.zalnetix.sdk.log.StringFormatter;
import com.zalnetix.sdk.log.TagHandler;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Per-class logger over com.zalnetix.sdk.log.Logger: each record goes to the daily log file first,
 * then to logcat, tagged with the class name and the caller's location.
 */
public final class Logger implements LogSink {
	private static final ConcurrentHashMap<String, Logger> loggers = new ConcurrentHashMap<String, Logger>();

	private final com.zalnetix.sdk.log.Logger logger;

	private Logger(final String name) {
		logger = com.zalnetix.sdk.log.Logger.getLogger(name, true);
		// FileHandler first: TagHandler then prints the message with the prefix the file got.
		LogHandler file = new FileHandler();
		file.setFormatter(new StringFormatter());
		logger.addHandler(file);
		LogHandler tag = new TagHandler();
		tag.setFormatter(new StringFormatter());
		logger.addHandler(tag);
	}

	public static Logger getLogger(final Class<?> clazz) {
		String name = clazz.getName();
		Logger logger = loggers.get(name);
		if (logger == null) {
			// putIfAbsent keeps the first stored instance and the re-read returns it, so
			// concurrent callers for one class name end up sharing one Logger.
			loggers.putIfAbsent(name, new Logger(name));
			logger = loggers.get(name);
		}
		return logger;
	}

	public final void info(final String msg) {
		write(Level2.INFO, msg, null);
	}

	public final void error(final String msg, final Throwable throwable) {
		write(Level2.ERROR, msg, throwable);
	}

	@Override
	public final void log(final Object message) {
		write(Level2.INFO, String.valueOf(message), null);
	}

	@Override
	public final void log(final Object message, final Throwable throwable) {
		write(Level2.INFO, String.valueOf(message), throwable);
	}

	private void write(final Level2 level, final String msg, final Throwable throwable) {
		// [0] is write, [1] the public method, [2] the caller
		StackTraceElement[] stack = new Throwable().getStackTrace();
		String className = null;
		String methodName = null;
		String location = null;
		// Every public method must call write directly, or index 2 no longer names the caller.
		// With a shorter stack, the three fields stay null.
		if (stack.length > 2) {
			className = stack[2].getClassName();
			methodName = stack[2].getMethodName();
			location = stack[2].toString();
		}
		if (throwable == null) {
			logger.log(level, className, methodName, location, msg);
		} else {
			logger.log(level, className, methodName, location, msg, throwable);
		}
	}
}
