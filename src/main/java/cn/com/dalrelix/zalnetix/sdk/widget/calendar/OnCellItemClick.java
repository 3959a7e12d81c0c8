/*
 * Callback receiving a clicked calendar cell view and the day item tagged on it.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.calendar;

import android.view.View;

public interface OnCellItemClick {
	public void onCellClick(View v, CardGridItem item);
}
