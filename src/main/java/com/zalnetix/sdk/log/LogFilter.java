/*
 * A switch consulted without the record, so it can only turn logging on or off as a whole.
 */
package com.zalnetix.sdk.log;

public interface LogFilter {
	public abstract boolean isEnabled();
}
