/*
 * Performs the share chosen in FindFriendFragment, after the click handler's delay. SMS opens
 * ContactsListMultipleActivity with the description and download URL as the body, WeChat shares a
 * webpage, and QQ shares the cached image file. The wait dialog is dismissed in every case.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.findfriend;

import android.content.Intent;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.share.QQIUiListener;
import cn.com.dalrelix.zalnetix.finance.secret.share.QqShareHelper;
import cn.com.dalrelix.zalnetix.finance.secret.share2.WeChatShare;
import cn.com.dalrelix.zalnetix.sdk.R;

final class ShareActionRunnable implements Runnable
{

	
	final FindFriendFragment fragment;
	private final int viewId;

	ShareActionRunnable(FindFriendFragment findfriendfragment, int i){
		fragment=findfriendfragment;
		viewId=i;
	}
	public final void run(){
		if (viewId == R.id.layout_msm) {
			Intent intent = new Intent(fragment.getActivity(),
					ContactsListMultipleActivity.class);
			// Body is the description, a newline, a download-address label and the URL.
			intent.putExtra(ContactsListMultipleActivity.SMS_BODY, fragment.describe + "\n下载地址：" + fragment.downloadURL);
			fragment.startActivity(intent);
		} else if (viewId == R.id.layout_wechat) {
			WeChatShare.shareWebpage(1,
					fragment.getActivity(), fragment.api, fragment.downloadURL,
					fragment.titlesString, fragment.describe, R.drawable.ic_launcher);
		} else if (viewId == R.id.layout_qq) {
			// QQ sharing is skipped silently when the image file does not exist.
			if (fragment.tempFile.exists()) {
				QqShareHelper.shareToQq(fragment.getActivity(), fragment.mTencent, new QQIUiListener(fragment.getActivity(), fragment.dialog),
						fragment.titlesString, fragment.describe, fragment.downloadURL,
						fragment.tempFile.toString(),fragment.titlesString);
			}
		}
		fragment.dialog.dismiss();
	}
}
