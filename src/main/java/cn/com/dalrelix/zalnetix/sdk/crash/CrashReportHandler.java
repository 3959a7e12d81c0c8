/*
 * Claims every throwable, a null one included even though it then starts no thread. While this
 * callback is registered, CrashHandler therefore never delegates and always ends in its wait and
 * kill.
 */
package cn.com.dalrelix.zalnetix.sdk.crash;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Always reports the throwable as handled; the toast and log file come from a separate
 * CrashToastThread.
 */
public final class CrashReportHandler implements CrashCallback{

	Map<String, String> deviceInfo = new HashMap<String, String>();

	/**
	 * Hyphen-separated pattern from year down to second, with no spaces or colons.
	 */
	DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

	@Override
	public final boolean handleException(Throwable e, Context context) {
		if (e == null) {
			return true;
		}
		new CrashToastThread(this, context, e).start();
		return true;
	}

}
