package com.tencent.mm.sdk.modelbase;

/*
 * Stand-in for the WeChat Open SDK class of this name: a request the app hands to IWXAPI.sendReq.
 * Nothing is sent anywhere.
 */
public abstract class BaseReq {

	/** Tells one request from another; the app makes it unique per request. */
	public String transaction;
}
