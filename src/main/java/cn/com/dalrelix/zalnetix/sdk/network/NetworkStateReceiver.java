/*
 * Re-reads the active network on each broadcast rather than reading the intent, then gives every
 * listener the same answer. The listener list is static, so all receiver instances share it.
 */
package cn.com.dalrelix.zalnetix.sdk.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 网络状态广播接收器：每次连接变化时读取当前活动网络，通知所有监听者已连接(含类型)或已断开
 */
public class NetworkStateReceiver extends BroadcastReceiver {

	private static final CopyOnWriteArrayList<NetworkListener> listeners = new CopyOnWriteArrayList<NetworkListener>();

	public static void addListener(NetworkListener listener) {
		listeners.addIfAbsent(listener);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager and no active network both count as disconnected.
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		for (NetworkListener listener : listeners) {
			if (info != null && info.isConnected()) {
				listener.notifyConnected(typeOf(info));
			} else {
				listener.notifyDisconnected();
			}
		}
	}

	/**
	 * Only the two exact constants match, so Ethernet, or a mobile subtype such as
	 * TYPE_MOBILE_DUN, gives OTHER.
	 */
	private static NetType typeOf(NetworkInfo info) {
		switch (info.getType()) {
		case ConnectivityManager.TYPE_WIFI:
			return NetType.WIFI;
		case ConnectivityManager.TYPE_MOBILE:
			return NetType.MOBILE;
		default:
			return NetType.OTHER;
		}
	}
}
