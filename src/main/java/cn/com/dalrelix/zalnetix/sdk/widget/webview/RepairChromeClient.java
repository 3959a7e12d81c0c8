/*
 * A chrome client attached by Repair2WebView. Every override only forwards to WebChromeClient, so
 * behaviour is the platform default and the stored view is never read.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.webview;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class RepairChromeClient extends WebChromeClient {
	
	final Repair2WebView webView;
	
	public RepairChromeClient(Repair2WebView webView) {
		this.webView = webView;
	}
	
    public final void onProgressChanged(WebView webview, int newProgress) {
        super.onProgressChanged(webview, newProgress);
    }

    public final void onReceivedTitle(WebView webview, String title) {
        super.onReceivedTitle(webview, title);
    }

    public final void onReceivedIcon(WebView webview, Bitmap bm) {
        super.onReceivedIcon(webview, bm);
    }
    
    /**
     * The base implementation ignores the view, so custom content such as full-screen views is not
     * displayed.
     */
    public final void onShowCustomView(View view, CustomViewCallback customviewcallback) {
        super.onShowCustomView(view, customviewcallback);
    }
    
    public final void onHideCustomView() {
        super.onHideCustomView();
    }

    /**
     * The base returns false, so requests from scripts to open a new window are declined.
     */
    public final boolean onCreateWindow(WebView webview, boolean flag, boolean flag1, Message message) {
        return super.onCreateWindow(webview, flag, flag1, message);
    }

    public final void onRequestFocus(WebView webview) {
        super.onRequestFocus(webview);
    }

    public final void onCloseWindow(WebView webview) {
        super.onCloseWindow(webview);
    }

    /**
     * The base returns false, which leaves the WebView to show its own alert dialog.
     */
    public final boolean onJsAlert(WebView webview, String alert, String s1, JsResult result) {
        return super.onJsAlert(webview, alert, s1, result);
    }

}
