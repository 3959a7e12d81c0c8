/*
 * Shares a web page to WeChat through the SDK's IWXAPI. It shows a toast and stops when WeChat is
 * not installed or does not support the call.
 */
package cn.com.dalrelix.zalnetix.finance.secret.share2;

import android.content.Context;
import android.widget.Toast;

import cn.com.dalrelix.zalnetix.sdk.util.image.BitmapCompressor;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;

public final class WeChatShare {

	public static void shareWebpage(int scene, Context ctx,IWXAPI api, String webPage, String title, String desc, int shareImageResourceId) {
		boolean succ = (api.isWXAppInstalled() && api.isWXAppSupportAPI());
		if(!succ){
			Toast.makeText(ctx, "微信应用不存在或当前微信版本不支持该操作！", Toast.LENGTH_SHORT).show();
			return ;
		}
		WXWebpageObject weChatShare = new WXWebpageObject();
		weChatShare.webpageUrl = webPage;
		WXMediaMessage msg = new WXMediaMessage(weChatShare);
		msg.title = title;
		msg.description = desc;
		// The thumbnail bytes come from compressing the given drawable resource.
		msg.thumbData = BitmapCompressor.compressResource(ctx, shareImageResourceId);
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// Appending the current time in milliseconds gives each request its own transaction id, so
		// 12345 ms yields "webpage12345".
		String transaction = "webpage";
		// transaction字段需要保证每次请求的唯一性
		req.transaction = transaction == null ? String.valueOf(System.currentTimeMillis()) : transaction + System.currentTimeMillis();
		req.message = msg;
		// Scene 1 sends the page to a chat session; any other value posts it to the timeline.
		if (scene == 1) {
			req.scene = SendMessageToWX.Req.WXSceneSession;
		} else {
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		}
		api.sendReq(req);
	}
}
