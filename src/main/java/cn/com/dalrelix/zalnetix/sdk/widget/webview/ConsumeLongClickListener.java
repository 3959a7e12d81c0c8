/*
 * Swallows every long press on a Repair2WebView by always reporting it handled, so the view's
 * default long-press handling never runs.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.webview;

import android.view.View;

final class ConsumeLongClickListener implements View.OnLongClickListener {

    ConsumeLongClickListener(Repair2WebView wv) {
        webView = wv;
    }

    public final boolean onLongClick(View v) {
        return true;
    }

    final Repair2WebView webView;
}
