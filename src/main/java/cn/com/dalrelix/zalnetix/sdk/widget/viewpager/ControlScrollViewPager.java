/*
 * A flag turns off swipe paging by refusing to intercept or handle touches, while setCurrentItem
 * still changes pages.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止手指滑动翻页的ViewPager; 禁止时仍可用setCurrentItem翻页.
 */
public class ControlScrollViewPager extends ViewPager {

	private boolean scrollable = true;

	public ControlScrollViewPager(Context context) {
		super(context);
	}

	public ControlScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// The && short-circuits, so while the flag is off the pager's own touch handling is never
		// called and touches go on to the pages' views.
		return scrollable && super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return scrollable && super.onTouchEvent(event);
	}
}
