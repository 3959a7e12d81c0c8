package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/*
 * Stand-in for the WeChat Open SDK interface of this name: the app's handle on the WeChat app.
 * WXAPIFactory gives one that finds no WeChat app on the device; nothing is sent anywhere.
 */
public interface IWXAPI {

	boolean registerApp(String appId);

	boolean isWXAppInstalled();

	boolean isWXAppSupportAPI();

	/** True only when the request was handed to WeChat. */
	boolean sendReq(BaseReq req);

	/** True only when the intent came from WeChat and was handed to the handler. */
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
