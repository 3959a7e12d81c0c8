package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/*
 * Stand-in for the WeChat Open SDK class of this name: the request to share a message to a chat or
 * to the timeline, and its answer. Nothing is sent anywhere.
 */
public final class SendMessageToWX {

	public static class Req extends BaseReq {
		/** Values of {@link #scene}: a chat session, or the user's timeline. */
		public static final int WXSceneSession = 0;
		public static final int WXSceneTimeline = 1;

		public WXMediaMessage message;
		public int scene;
	}

	public static class Resp extends BaseResp {
	}
}
