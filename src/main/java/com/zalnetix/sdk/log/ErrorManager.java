/*
 * Prints the first error reported to it to standard error, as "ErrorManager: " plus the code and
 * message, and drops every later report.
 */
package com.zalnetix.sdk.log;

final public class ErrorManager
{
	private boolean reported = false;

	public final synchronized void reportError (String msg, Exception ex, int code) {
		if (reported) {
			return;
		}
		reported = true;

		String text = "ErrorManager: " + code;
		if (msg != null) {
			text = text + ": " + msg;
		}
		System.err.println(text);
		if (ex != null) {
			ex.printStackTrace();
		}
	}
}
