/*
 * Name parts SharedPrefsStore joins into the system property naming a preferences file, plus the
 * fallback file name.
 */
package cn.com.dalrelix.zalnetix.sdk.prefs;

/**
 * Prefs 配置
 */
public final class PrefsConfig {

	public static String prefix 		= "com.zalnetix.sdk.sp";
	public static String suffix 		= "filename";
	public static String defaultName 	= "main";
	
}
