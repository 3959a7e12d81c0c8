/*
 * Mutable static defaults for the image cache path and package name, plus property keys for debug,
 * cache path and error path.
 */
package cn.com.dalrelix.zalnetix.sdk;

public final class SdkConstants {
	public static String cachePath = "Root/Zalnetix/Image/Cache";
	public static String packageName = "com.zalnetix.sdk";
	public static String debugKey = "image.debug";
	public static String cachePathKey = "image.cache.path";
	public static String errorPathKey = "error.path";
	
}
