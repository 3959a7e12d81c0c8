/*
 * A WebView that configures itself once inflated from a layout: it enables JavaScript, installs
 * RepairChromeClient and RepairWebViewClient, exposes itself to page scripts as "javatojs" on API
 * 17 and later, hides the vertical scroll bar and consumes long presses. Below API 19 it starts
 * with automatic image loading off, and RepairWebViewClient switches it back on when a page
 * finishes. It also records the scaled content height seen near the bottom of the page, and turns
 * the back key into history navigation.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.webview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

public class Repair2WebView extends WebView {

	/**
	 * Scaled content height. It starts at 0 and is updated only when a scroll brings the viewport
	 * within scrollSlack of the bottom.
	 */
	float lastContentHeight = 0.0f;
	// 滚动条误差值
	float scrollSlack = 40.0f;
	Context context;
	LocalResourceListener loadLocalResourceListener;
	
	public Repair2WebView(Context context) {
		super(context);
		this.context = context;
	}
	
	public Repair2WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * The framework calls this only after inflating the view from XML, so a view built with the
	 * Context-only constructor gets none of this setup.
	 */
	@Override
	protected void onFinishInflate() {
		WebSettings webSettings = this.getSettings();
		if(webSettings != null){
			webSettings.setJavaScriptEnabled(true);
			webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
	        this.setWebChromeClient(new RepairChromeClient(this));
	        this.setWebViewClient(new RepairWebViewClient(this));
	        if (Build.VERSION.SDK_INT >= 17) {
	        	this.addJavascriptInterface(this, "javatojs");
	        }
	        this.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
	        this.setVerticalScrollBarEnabled(false);
	        
	        if (Build.VERSION.SDK_INT >= 19) {
				getSettings().setLoadsImagesAutomatically(true);
			} else {
				getSettings().setLoadsImagesAutomatically(false);
			}
	        setOnLongClickListener(new ConsumeLongClickListener(this));		
		}
	}
	
	@Override
	protected void onScrollChanged(int x, int y, int _x, int _y) {
		super.onScrollChanged(x, y, _x, _y);
		if (y != _y) {
			// 内容高度重新计算
			float _lastContentHeight = getContentHeight() * getScale();
			if (lastContentHeight != _lastContentHeight) {
				// For example, with a view height of 800, y of 1200 and slack of 40, any content
				// height up to 2040 counts as reaching the bottom and is stored.
				if (y > 0 && _lastContentHeight <= (getHeight() + y + scrollSlack)) {
					lastContentHeight = _lastContentHeight;
				}
			}
		}
		
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// Action 0 is ACTION_DOWN. It passes equal old and new positions, so only the superclass
		// hook runs and the height check is skipped.
		if (action == 0) {
			this.onScrollChanged(this.getScrollX(), this.getScrollY(), this
					.getScrollX(), this.getScrollY());
		}
		return super.onTouchEvent(event);
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key while history exists. Otherwise the key goes to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)&&(canGoBack())) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	
	@Override
	public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
		super.loadUrl(url, additionalHttpHeaders);
	}
	
	@Override
	public void reload() {
		super.reload();
	}

	public void setmLoadLocalResourceListener(
			LocalResourceListener loadLocalResourceListener) {
		this.loadLocalResourceListener = loadLocalResourceListener;
	}

}
