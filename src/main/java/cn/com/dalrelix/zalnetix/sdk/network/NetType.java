/*
 * The three kinds NetworkStateReceiver reports; every other connection type maps to OTHER.
 */
package cn.com.dalrelix.zalnetix.sdk.network;

/**
 * 网络连接类型
 */
public enum NetType {
	WIFI, MOBILE, OTHER
}
