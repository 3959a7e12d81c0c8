package com.tencent.mm.sdk.modelmsg;

/*
 * Stand-in for the WeChat Open SDK class of this name: the web page link a shared message carries.
 * Nothing is sent anywhere.
 */
public class WXWebpageObject {

	public String webpageUrl;
}
