/*
 * WebViewClient for the market information fragment that keeps link navigation inside the same
 * WebView and dismisses the fragment's wait dialog when a page finishes or fails. A failure shows
 * layout_no_info and sets flag, after which finished pages no longer hide it.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class MarketInfomationWebViewClient extends WebViewClient
{
	final MaketInfomationFragment f_;

	private MarketInfomationWebViewClient(MaketInfomationFragment maketInfomationFragment)
	{
		this.f_ = maketInfomationFragment;
	}

	/**
	 * The byte argument is not read; it only gives the package a constructor separate from the
	 * private one.
	 */
	MarketInfomationWebViewClient(MaketInfomationFragment maketInfomationFragment, byte ignored)
	{
		this(maketInfomationFragment);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String urlString)
	{
		view.loadUrl(urlString); // 载入网页
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String urlString)
	{
		f_.dialog.dismiss();
		// Once onReceivedError has set flag, later finished pages leave the no-info layout
		// visible.
		if (!f_.flag) f_.layout_no_info.setVisibility(View.GONE);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		f_.dialog.dismiss();
		f_.layout_no_info.setVisibility(View.VISIBLE);
		f_.flag = true;
	}
}
