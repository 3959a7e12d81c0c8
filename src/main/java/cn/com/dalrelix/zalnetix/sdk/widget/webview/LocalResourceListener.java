/*
 * Marker type with no methods, stored by Repair2WebView through its setter.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.webview;

public interface LocalResourceListener {
}
