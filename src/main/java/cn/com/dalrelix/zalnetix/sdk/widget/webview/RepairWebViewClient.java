/*
 * A web client that keeps link navigation inside the view, blanks the page on load errors and
 * turns image auto-loading back on once a page finishes. It always acts on the Repair2WebView
 * given to its constructor, not on the callback's argument.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class RepairWebViewClient extends WebViewClient {

    public final boolean shouldOverrideUrlLoading(WebView webview, String url) {
        // A URL containing "tel:" is consumed without loading. Every other URL is loaded in this
        // same view, and returning true keeps the system from handling the link.
        if(0 > url.indexOf("tel:")) webview.loadUrl(url);
        return true;
    }
    
    public final void onPageStarted(WebView webview, String url, Bitmap favicon) {
 		super.onPageStarted(webview, url, favicon);
    }
    
    public final void onPageFinished(WebView webview, String s) {
    	super.onPageFinished(webview, s);
    	// This pairs with the pre-API-19 setting in Repair2WebView, so images start loading only
    	// after the page has finished.
    	if (!webView.getSettings().getLoadsImagesAutomatically()) {
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
    }

    public final void onLoadResource(WebView webview, String s) {
        super.onLoadResource(webview, s);
    }
    
    public final WebResourceResponse shouldInterceptRequest(WebView webview, String s) { 
    	
        // Returning null lets the WebView fetch every resource normally.
        return null; 
    }

    public final void onReceivedError(WebView webview, int errorcode, String s, String s1) {
        super.onReceivedError(webview, errorcode, s, s1);
        // Replaces whatever error page was shown with an empty HTML document.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null); 
    }

    final Repair2WebView webView;
    
    public RepairWebViewClient(Repair2WebView webView){
    	this.webView = webView;
    }
}
