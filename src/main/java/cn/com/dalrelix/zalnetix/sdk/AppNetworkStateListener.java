/*
 * Forwards network connect and disconnect notifications to the RootApplication given at
 * construction, passing the connection type through on connect.
 */
package cn.com.dalrelix.zalnetix.sdk;

import cn.com.dalrelix.zalnetix.sdk.network.NetType;
import cn.com.dalrelix.zalnetix.sdk.network.NetworkListener;

/**
 * Class for receiving network notification events.
 */
final class AppNetworkStateListener extends NetworkListener {
	
	final RootApplication application;

	AppNetworkStateListener(RootApplication application) {
		this.application = application;
	}

	@Override
	public final void notifyConnected(NetType type) {
		application.notifyConnected(type);
	}

	@Override
	public final void notifyDisconnected() {
		application.notifyDisconnected();
	}

}
