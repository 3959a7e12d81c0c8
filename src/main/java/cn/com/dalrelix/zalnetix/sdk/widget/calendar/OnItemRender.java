/*
 * Callback that draws one calendar day item into its cell view.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.calendar;

import android.widget.FrameLayout;

public interface OnItemRender {
	public void onRender(FrameLayout v, CardGridItem item);
}
