/*
 * For each broadcast, every listener receives exactly one of these two calls.
 */
package cn.com.dalrelix.zalnetix.sdk.network;

/**
 * 网络状态变化监听，由NetworkStateReceiver通知
 */
public abstract class NetworkListener {

	public abstract void notifyConnected(NetType type);

	public abstract void notifyDisconnected();
}
