/*
 * Vertical row container that holds one header above one item view. It swaps either view only when
 * a different instance is passed, and when update receives a null header it hides the existing
 * header rather than removing it.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.expandlistview.stickylist;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 列表的一行: 分组头部(仅组的第一行显示)在上, 适配器的行视图在下.
 */
final class WrapperView extends LinearLayout {

	View header;
	View item;

	WrapperView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	void update(View item, View header) {
		if (this.item != item) {
			if (this.item != null) {
				removeView(this.item);
			}
			this.item = item;
			addView(item);
		}
		if (header != null && this.header != header) {
			if (this.header != null) {
				removeView(this.header);
			}
			this.header = header;
			// Index 0 keeps the header above the item.
			addView(header, 0);
		}
		if (this.header != null) {
			this.header.setVisibility(header != null ? View.VISIBLE : View.GONE);
		}
	}
}
