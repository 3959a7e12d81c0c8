/*
 * Drives sharing to WeChat, QQ, Qzone, SMS/MMS or the system chooser from a share dialog. Taps in
 * the dialog go through ShareClickListener to handleShareClick, which checks the dependencies,
 * shows a wait dialog and posts a ShareRunnable. That runnable fills title, summary, imageUrl and
 * targetUrl from the ShareContentProvider and then calls one of the share methods here, which read
 * those fields. The runnable dismisses the wait dialog after the share call returns, or at once if
 * the URL is missing.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.share.QQIUiListener;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.util.ArrayList;

public final class ShareManager {
	/**
	 * Local image file used for QQ friend shares, chosen per platform in the constructor.
	 */
	private File imageFile;
	private Tencent tencent;
	private IWXAPI wxApi;

	ShareContentProvider contentProvider;
	Activity activity;

	cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback shareActionListener;
	Dialog progressDialog;

	private cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.ShareDialog shareDialog;

	/**
	 * The app name and description are loaded first because they serve as the fallback title and
	 * summary and as the chooser and SMS text. The ShareDialog is wired to the listener, so its
	 * item taps reach handleShareClick.
	 */
	public ShareManager(Activity activity,
			ShareContentProvider contentProvider, IWXAPI api, Tencent tencent) {
		this.shareActionListener = new ShareClickListener(
				ShareManager.this);
		appName = RootApplication.getInstance().getResources()
				.getString(R.string.app_name);
		appDescription = RootApplication.getInstance().getResources()
				.getString(R.string.app_describe);
		this.activity = activity;
		this.tencent = tencent;
		this.wxApi = api;
		this.contentProvider = contentProvider;
		progressDialog = cn.com.dalrelix.zalnetix.finance.secret.util.WaitDialogHelper
				.createWaitDialog(activity);
		this.shareDialog = new cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.ShareDialog(activity,
				shareActionListener);

		// 默认分享图片
		CurrentPlatformModel succ = FinanceSecretApplication.getInstance2()
				.getCurrentPlatform();
		// The default image file name depends on the current platform model: logon2.png for
		// FinancialPlanner and logon.png for FinancialRequirePerson, both in the root of external
		// storage.
		if (succ == CurrentPlatformModel.FinancialPlanner) {
			imageFile = new File(Environment.getExternalStorageDirectory(),
					"logon2.png");
		} else if (succ == CurrentPlatformModel.FinancialRequirePerson) {
			imageFile = new File(Environment.getExternalStorageDirectory(),
					"logon.png");
		}
		// If the image is absent, the launcher icon is decoded and saved under that name, so QQ
		// friend shares have a local file to send.
		if (!imageFile.exists()) {
			Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher);
			cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils.saveBitmap(imageFile, bitmap);
		}
	}

	/**
	 * Checks the activity, the WeChat API, the Tencent instance and the share dialog, in that
	 * order; the first one missing shows its own toast and stops the share.
	 */
	protected final void handleShareClick(View view, final String shareType) {
		boolean validate = false;

		if (activity == null) {
			ToastHelper toast = new ToastHelper(activity, activity.getResources()
					.getString(R.string.share_context_not_null));
			toast.show();
			validate = false;
		} else if (this.wxApi == null) {
			ToastHelper toast = new ToastHelper(activity, activity.getResources()
					.getString(R.string.share_api_not_null));
			toast.show();
			validate = false;
		} else if (this.tencent == null) {
			ToastHelper toast = new ToastHelper(activity, activity.getResources()
					.getString(R.string.share_mTencent_not_null));
			toast.show();
			validate = false;
		} else if (shareDialog == null) {
			ToastHelper toast = new ToastHelper(activity, activity.getResources()
					.getString(R.string.share_dialog_not_null));
			toast.show();
			validate = false;
		} else
			validate = true;

		if (validate) {
			if (progressDialog != null) {
				progressDialog.show();
			}
			// The share runs 200 ms later, after the wait dialog is already showing. It is posted
			// on the activity's window: the tapped view's dialog is dismissed by now, and a view
			// out of its window never runs what is posted to it.
			activity.getWindow().getDecorView().postDelayed(new ShareRunnable(ShareManager.this, shareType), 200);
		}
	}

	String appName, appDescription;
	
	/**
	 * Shares through the system chooser. When filePath names an existing file, that file is
	 * attached as an image stream; with no path the share is plain text. The subject is
	 * appDescription and the text is appName.
	 */
	protected final void shareByChooser() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		if (filePath != null && !filePath.equals("")) {
			File file = new File(filePath);
			if (file.exists() && file.isFile()) {
				intent.setType("image/*");
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
			}
		} else {
			intent.setType("text/plain");
		}
		intent.putExtra(Intent.EXTRA_SUBJECT, appDescription);
		intent.putExtra(Intent.EXTRA_TEXT, appName);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(Intent.createChooser(intent, appDescription));
		
	}

	/**
	 * An intent is started only when filePath names an existing file. The image is attached, and
	 * both sms_body and EXTRA_TEXT carry the app name.
	 */
	protected final void shareBySms() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		File file = new File(filePath == null ? "" : filePath);
		if (file.exists() && file.isFile()) {
			intent.setType("image/*");
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
			intent.putExtra("subject", appDescription);
			intent.putExtra("sms_body", appName);
			intent.putExtra(Intent.EXTRA_TEXT, appName);
			intent.setType("image/*");
			// Sends the intent straight to the platform MMS compose screen, and shows a chooser
			// only when that screen is not installed.
			intent.setClassName("com.android.mms", "com.android.mms.ui.ComposeMessageActivity");
			try {
				activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				intent.setComponent(null);
				activity.startActivity(Intent.createChooser(intent, appDescription));
			}
		}
	}

	/**
	 * Passes 1 as the first WeChatShare argument here and 2 for the timeline share; both share
	 * targetUrl as a webpage with the launcher icon.
	 */
	protected final void shareToWeChatFriend() {
		cn.com.dalrelix.zalnetix.finance.secret.share2.WeChatShare.shareWebpage(1,
				activity, wxApi, targetUrl, title, summary, R.drawable.ic_launcher);
	}

	protected final void shareToWeChatTimeline() {
		cn.com.dalrelix.zalnetix.finance.secret.share2.WeChatShare.shareWebpage(2,
				activity, wxApi, targetUrl, title, summary, R.drawable.ic_launcher);
	}

	String filePath;
	/**
	 * The Qzone image list holds the single imageUrl, which falls back to targetUrl when the
	 * provider gives none. Results go to a QQIUiListener.
	 */
	protected final void shareToQzone() {
		ArrayList<String> imageUrls = new ArrayList<String>();
		imageUrls.add(imageUrl);
		final QQIUiListener iUiListener = new QQIUiListener(activity);
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", title);
		params.putString("summary", summary);
		params.putString("targetUrl", targetUrl);
		params.putStringArrayList("imageUrl", imageUrls);
		params.putInt("cflag", 1);
		params.putString("appName", appDescription);
		tencent.shareToQzone(activity, params, iUiListener);
	}

	/**
	 * Unlike Qzone, a QQ friend share sends the local imageFile path, not imageUrl.
	 */
	protected final void shareToQQFriend() {
		final QQIUiListener iUiListener = new QQIUiListener(activity);
		cn.com.dalrelix.zalnetix.finance.secret.share.QqShareHelper.shareToQq(
				activity, tencent, iUiListener, title, summary, targetUrl,
				imageFile.toString(), appDescription);
	}

	/**
	 * ShareRunnable sets these just before it calls a share method; the share methods only read
	 * them.
	 */
	String title;
	String summary;
	String imageUrl;
	String targetUrl;

	public final void showShareDialog() {
		if (shareDialog != null) {
			shareDialog.show();
		}
	}

	/**
	 * hide() keeps the dialog, so showShareDialog can show it again later.
	 */
	public final void dismissShareDialog() {
		if (shareDialog != null) {
			shareDialog.hide();
		}
	}

	/**
	 * ShareRunnable calls this after each dispatch, including when the share type matches nothing.
	 */
	public final void dismissProgressDialog() {
		if (progressDialog != null)
			progressDialog.dismiss();
	}

	

}
