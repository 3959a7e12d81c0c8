/*
 * Packs title, summary, link, image and app name into a Bundle and hands it to Tencent's
 * shareToQQ. The listener passed in receives the outcome.
 */
package cn.com.dalrelix.zalnetix.finance.secret.share;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public final class QqShareHelper {

	/**
	 * The caller supplies a ready Tencent instance and the listener. Each string goes under a
	 * fixed key that the Tencent SDK reads.
	 */
	static public void shareToQq(Activity activity, Tencent tencent, IUiListener listener, String title,
			String summary, String linkUrl, String iconUrl, String name)
	{
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", title);
		params.putString("summary", summary);
		params.putString("targetUrl", linkUrl);
		// iconUrl is stored under the SDK's local-image key.
		params.putString("imageLocalUrl", iconUrl);
		params.putString("appName", name);
		tencent.shareToQQ(activity, params, listener);
	}
}
