/*
 * Plain static fields copied from SdkConstants when the class is initialized. Because they are not
 * final, they can be reassigned at run time, and readers then see the new value.
 */
package cn.com.dalrelix.zalnetix.sdk;

/**
 * The keys RootApplication reads from defaultConfig.properties, under the names it uses; the values
 * are those of SdkConstants, e.g. keyPrefix + "." + cacheDirKey is "com.zalnetix.sdk.image.cache.path".
 */
public final class SdkConfig {
	public static String keyPrefix = SdkConstants.packageName;
	public static String debugKey = SdkConstants.debugKey;
	public static String cacheDirKey = SdkConstants.cachePathKey;
	public static String defaultCacheDir = SdkConstants.cachePath;
}
