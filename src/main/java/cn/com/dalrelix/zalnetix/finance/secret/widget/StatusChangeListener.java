/*
 * Callback interface whose onStatusChanged takes a single status string.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

public interface StatusChangeListener {
	void onStatusChanged(String status);
}
