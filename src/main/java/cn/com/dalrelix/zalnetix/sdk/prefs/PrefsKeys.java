/*
 * Holds no members.
 */
package cn.com.dalrelix.zalnetix.sdk.prefs;

public final class PrefsKeys {
}
