/*
 * Abstract PtrHandler whose refresh check allows a pull only when the content is at its top.
 * onRefreshBegin is left to subclasses.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr;

import android.view.View;
import android.widget.AbsListView;

/**
 * 默认的下拉判断: 内容已滚动到顶部时才允许下拉刷新.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

	/**
	 * True when the content can still scroll up, i.e. it is not at its top.
	 */
	private static boolean canChildScrollUp(View view) {
		if (view instanceof AbsListView) {
			final AbsListView absListView = (AbsListView) view;
			// A list is away from its top when its first item is off screen or the first child
			// starts above the top padding. An empty list counts as at its top.
			return absListView.getChildCount() > 0
					&& (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
							.getTop() < absListView.getPaddingTop());
		}
		// Other views use the platform's upward scroll check, with a positive scrollY as a second
		// test.
		return view.canScrollVertically(-1) || view.getScrollY() > 0;
	}

	/**
	 * 内容在顶部时可以下拉. A null content can always be pulled.
	 */
	public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
		return content == null || !canChildScrollUp(content);
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return checkContentCanBePulledDown(frame, content, header);
	}
}
