/*
 * ViewGroup with a header and one content child, both shifted down by a shared offset that is 0
 * when closed. dispatchTouchEvent watches every gesture before the children. Once a downward move
 * passes touch slop, is not horizontal and the handler's checkCanDoRefresh agrees, it cancels the
 * children's touch and drives moveTo itself. Releasing past 1.2 header heights starts a refresh.
 * Animated moves run through a Scroller stepped in computeScroll. Header states are reported only
 * on change, through onHeaderStateChanged, for subclasses to display. Layout puts the header's
 * bottom at the offset line, so the header comes into view as the offset grows.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 下拉刷新容器: 一个头部和一个内容子视图. 内容被向下拉过头部高度的1.2倍后松手, 或调用autoRefresh(),
 * 即开始刷新并回调PtrHandler.onRefreshBegin; refreshComplete()结束刷新并收起头部.
 */
public class PtrFrameLayout extends ViewGroup {

	/** Header states handed to onHeaderStateChanged. */
	static final int STATE_PULL = 1;
	static final int STATE_RELEASE = 2;
	static final int STATE_REFRESHING = 3;
	static final int STATE_COMPLETE = 4;

	// 拉动阻力: 手指移动1.7个像素, 头部移动1个像素
	private static final float RESISTANCE = 1.7f;
	// 超过头部高度的1.2倍松手才刷新
	private static final float RATIO_OF_HEADER_HEIGHT_TO_REFRESH = 1.2f;
	/**
	 * Milliseconds for every animated move, opening as well as closing.
	 */
	private static final int DURATION_TO_CLOSE = 300;

	private View headerView;
	private View content;
	private PtrHandler ptrHandler;

	private boolean refreshing;
	private boolean disableWhenHorizontalMove;
	// 内容当前向下的偏移, 0为收起
	private int offset;
	/**
	 * Starts at 0, which matches no state constant, so the first setHeaderState call always
	 * notifies.
	 */
	private int headerState;

	private final int touchSlop;
	private final Scroller scroller;
	private float downX;
	private float downY;
	private float lastY;
	private boolean dragging;
	private boolean horizontalMove;

	public PtrFrameLayout(Context context) {
		this(context, null);
	}

	public PtrFrameLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		scroller = new Scroller(context);
	}

	/**
	 * Replaces the header; the header sits above the content and moves with it.
	 */
	void setHeaderView(View header) {
		if (headerView != null) {
			removeView(headerView);
		}
		headerView = header;
		addView(header);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// 除头部以外的子视图就是内容
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child != headerView) {
				// If there are several non-header children, the last one becomes the content.
				content = child;
			}
		}
	}

	public void setPtrHandler(PtrHandler ptrHandler) {
		this.ptrHandler = ptrHandler;
	}

	/**
	 * 横向滑动时不触发下拉(例如内容里有ViewPager).
	 */
	public void disableWhenHorizontalMove(boolean disable) {
		disableWhenHorizontalMove = disable;
	}

	public boolean isRefreshing() {
		return refreshing;
	}

	public void autoRefresh() {
		autoRefresh(true);
	}

	/**
	 * 自动刷新: 展开头部并回调onRefreshBegin. atOnce展开不带动画.
	 */
	public void autoRefresh(boolean atOnce) {
		if (refreshing) {
			return;
		}
		// The header height comes from the last measure. Before the first measure this moves by 0,
		// and onMeasure later opens the header because refreshing is already set.
		if (atOnce) {
			scroller.forceFinished(true);
			moveTo(getHeaderHeight());
		} else {
			smoothMoveTo(getHeaderHeight());
		}
		startRefresh();
	}

	/**
	 * 刷新完成, 收起头部.
	 */
	public void refreshComplete() {
		if (!refreshing) {
			return;
		}
		refreshing = false;
		setHeaderState(STATE_COMPLETE);
		// While the finger is still dragging, the header stays under it and the release branch
		// decides where it goes.
		if (!dragging) {
			smoothMoveTo(0);
		}
	}

	/**
	 * The flag is set before the handler is called, so a handler that calls refreshComplete right
	 * away finds a refresh in progress.
	 */
	private void startRefresh() {
		refreshing = true;
		setHeaderState(STATE_REFRESHING);
		if (ptrHandler != null) {
			ptrHandler.onRefreshBegin(this);
		}
	}

	/**
	 * Lets a subclass show the state in its header.
	 */
	void onHeaderStateChanged(View header, int state) {
	}

	private void setHeaderState(int state) {
		if (headerState != state) {
			headerState = state;
			onHeaderStateChanged(headerView, state);
		}
	}

	private int getHeaderHeight() {
		return headerView == null ? 0 : headerView.getMeasuredHeight();
	}

	private void moveTo(int to) {
		// Both children are shifted by the difference instead of being laid out again, so dragging
		// needs no layout pass. onLayout applies the same offset if a layout does happen.
		int change = to - offset;
		if (change == 0) {
			return;
		}
		offset = to;
		if (headerView != null) {
			headerView.offsetTopAndBottom(change);
		}
		if (content != null) {
			content.offsetTopAndBottom(change);
		}
		invalidate();
	}

	private void smoothMoveTo(int to) {
		scroller.forceFinished(true);
		// Animates along y from the current offset; computeScroll feeds each step into moveTo.
		scroller.startScroll(0, offset, 0, to - offset, DURATION_TO_CLOSE);
		invalidate();
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			moveTo(scroller.getCurrY());
			postInvalidate();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		// Touches pass straight through when this view is disabled or when either child is
		// missing.
		if (!isEnabled() || content == null || headerView == null) {
			return super.dispatchTouchEvent(e);
		}
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = e.getX();
			downY = e.getY();
			lastY = downY;
			dragging = false;
			horizontalMove = false;
			// Returning true after passing DOWN to the children keeps this view receiving the rest
			// of the gesture even if no child claims it.
			super.dispatchTouchEvent(e);
			return true;

		case MotionEvent.ACTION_MOVE:
			// lastY updates on every move, whether or not a drag is under way, so dy is always the
			// step since the previous event.
			float dy = e.getY() - lastY;
			lastY = e.getY();
			if (!dragging) {
				float moveX = Math.abs(e.getX() - downX);
				float moveY = e.getY() - downY;
				// Once a gesture is marked horizontal, it cannot turn into a pull until the next
				// DOWN resets the flag.
				if (disableWhenHorizontalMove && moveX > touchSlop && moveX > Math.abs(moveY)) {
					horizontalMove = true;
				}
				// moveY is signed, so upward moves and moves within touch slop never start a pull.
				// A pull is also refused while a refresh is running.
				if (horizontalMove || refreshing || moveY < touchSlop || ptrHandler == null
						|| !ptrHandler.checkCanDoRefresh(this, content, headerView)) {
					return super.dispatchTouchEvent(e);
				}
				// 头部开始跟随手指, 子视图的这次触摸取消
				dragging = true;
				scroller.forceFinished(true);
				// A copy of the event turned into CANCEL ends the children's gesture before the
				// frame takes over.
				MotionEvent cancel = MotionEvent.obtain(e);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.dispatchTouchEvent(cancel);
				cancel.recycle();
				return true;
			}
			// Example: a 34 px finger move becomes 20 px of offset (34 / 1.7). The offset is never
			// pushed below 0.
			moveTo(Math.max(0, offset + Math.round(dy / RESISTANCE)));
			// With a 100 px header, an offset of 120 or more shows the release state; anything
			// less shows the pull state.
			setHeaderState(offset >= getHeaderHeight() * RATIO_OF_HEADER_HEIGHT_TO_REFRESH ? STATE_RELEASE : STATE_PULL);
			return true;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (!dragging) {
				return super.dispatchTouchEvent(e);
			}
			dragging = false;
			// A pull past the threshold opens to exactly the header height and starts the refresh.
			// offset > 0 stops a zero-height header from refreshing on a pull that never moved it.
			// Otherwise the header settles at its height during a refresh, or closes.
			if (!refreshing && offset > 0 && offset >= getHeaderHeight() * RATIO_OF_HEADER_HEIGHT_TO_REFRESH) {
				smoothMoveTo(getHeaderHeight());
				startRefresh();
			} else {
				smoothMoveTo(refreshing ? getHeaderHeight() : 0);
			}
			return true;
		}
		return super.dispatchTouchEvent(e);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int contentWidth = 0;
		int contentHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Every child, header included, is measured against this view's specs, but only the
			// content sets this view's size.
			measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
			if (child == content) {
				MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
				contentWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
				contentHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
			}
		}
		setMeasuredDimension(
				resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
		// 刷新中(例如测量前就autoRefresh)头部保持展开
		if (refreshing && !dragging && scroller.isFinished()) {
			offset = getHeaderHeight();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int left = getPaddingLeft();
		int top = getPaddingTop();
		if (headerView != null) {
			MarginLayoutParams lp = (MarginLayoutParams) headerView.getLayoutParams();
			int childLeft = left + lp.leftMargin;
			// The header's bottom is at the offset line, so at offset 0 it lies entirely above the
			// top padding.
			int childTop = top + lp.topMargin + offset - headerView.getMeasuredHeight();
			headerView.layout(childLeft, childTop, childLeft + headerView.getMeasuredWidth(),
					childTop + headerView.getMeasuredHeight());
		}
		if (content != null) {
			MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
			int childLeft = left + lp.leftMargin;
			int childTop = top + lp.topMargin + offset;
			content.layout(childLeft, childTop, childLeft + content.getMeasuredWidth(),
					childTop + content.getMeasuredHeight());
		}
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		// Margin params are required because measure and layout cast every child's params to
		// MarginLayoutParams.
		return p instanceof MarginLayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new MarginLayoutParams(p);
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
	}
}
