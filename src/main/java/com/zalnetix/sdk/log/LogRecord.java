/*
 * Carries one log event from Logger to its handlers: level, message, optional throwable, source
 * details, tag and creation time. The message is mutable, and handlers rewrite it while
 * publishing.
 */
package com.zalnetix.sdk.log;

public final class LogRecord
{
	private String  			sourceClass;
	private String 				sourceMethod;
	private String              location;
	private String             	tag;
	private String             	message;

	/**
	 * throw
	 */
	private Throwable thrown;

	/**
	 * log level
	 */
	private Level2 level;
	private long millis;

	public LogRecord (Level2 level, String msg) {
		// A null level is refused here because Logger and every handler call
		// getLevel().getValue().
		if (level == null)
			throw new NullPointerException();

		this.level = level;
		this.message = msg;
		this.millis = System.currentTimeMillis();
	}

	public final Level2 getLevel() {
		return this.level;
	}

	public final void setSourceClass (String sourceClass) {
		this.sourceClass = sourceClass;
	}

	public final void setSourceMethod (String sourceMethod) {
		this.sourceMethod = sourceMethod;
	}

	public final String getMessage () {
		return this.message;
	}

	public final void setMessage (String msg) {
		this.message = msg;
	}

	public final Throwable getThrown() {
		return this.thrown;
	}

	public final void setThrown(Throwable thrown) {
		this.thrown = thrown;
	}

	public final String getTag() {
		return tag;
	}

	/**
	 * Logger.dispatch sets the tag to the logger's name, and TagHandler uses it as the Android log
	 * tag.
	 */
	public final void setTag(String tag) {
		this.tag = tag;
	}

	public final String getLocation() {
		return location;
	}

	public final void setLocation(String location) {
		this.location = location;
	}
}
