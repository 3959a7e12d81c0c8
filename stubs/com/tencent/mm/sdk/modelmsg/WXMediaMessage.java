package com.tencent.mm.sdk.modelmsg;

/*
 * Stand-in for the WeChat Open SDK class of this name: the message a share request carries (title,
 * description, thumbnail and the shared web page). Nothing is sent anywhere.
 */
public class WXMediaMessage {

	public final WXWebpageObject mediaObject;
	public String title;
	public String description;
	public byte[] thumbData;

	/**
	 * Takes only a web page object, where the WeChat Open SDK accepts any IMediaObject.
	 */
	public WXMediaMessage(WXWebpageObject mediaObject) {
		this.mediaObject = mediaObject;
	}
}
