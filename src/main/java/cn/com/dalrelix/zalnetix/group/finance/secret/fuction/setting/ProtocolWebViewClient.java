/*
 * Keeps the protocol page's navigation in place: every URL the page tries to open is loaded into
 * the same WebView and reported as handled.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.setting;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 设置协议WebView的WebViewClient类
 */
final class ProtocolWebViewClient extends WebViewClient
{
	final ProtocolFragment fragment;

	ProtocolWebViewClient(ProtocolFragment fragment) {
		this.fragment = fragment;
	}

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        view.loadUrl(url);
        return true;
    }
}
