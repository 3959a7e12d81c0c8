/*
 * Static helpers for verbose logging under a fixed tag, testing bit flags and checking for null.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.rate;

import android.util.Log;

public final class DebugUtils {

    /**
     * Log tag
     */
    public static String tag = "ZhaoLei";

    private static boolean verboseEnabled = false;

    private static boolean debugEnabled = false;

    private static boolean infoEnabled = false;

    public static void logVerbose(String msg) {
        Log.v(tag, msg);
    }

    public static boolean hasFlag(int flags, int flag) {
        // True only when every bit of flag is set: flags 6 with flag 2 gives true, and with flag 3
        // gives false.
        return (flags & flag) == flag;
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

}
