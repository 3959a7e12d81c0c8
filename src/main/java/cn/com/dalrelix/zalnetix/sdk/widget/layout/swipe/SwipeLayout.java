/*
 * FrameLayout whose last child slides left over the first to reveal it, by a distance equal to the
 * first child's measured width. A drag starts only after a mostly horizontal move beyond touch
 * slop; until then touches pass through to the children. On release the surface snaps open or
 * shut, and the result goes to the manager set by SwipeItemMangerImpl. The offset field holds the
 * surface's shift, which keeps moveTo, the Scroller and onLayout in agreement.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.layout.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * 侧滑行: 第一个子视图是底层(操作按钮, 靠右), 最后一个子视图是表层. 向左滑开表层露出底层, 向右滑回关闭.
 * 未滑动的点击交给所在列表的行点击.
 */
public class SwipeLayout extends FrameLayout {

	private static final int DURATION = 200;

	/**
	 * Set by SwipeItemMangerImpl.initialize. When it is null, swipes still work but are not
	 * reported.
	 */
	SwipeItemMangerImpl manager;
	/**
	 * The row's adapter position, updated by the manager whenever the view is rebound.
	 */
	int position;

	private boolean open;
	// 表层当前的左移距离(<= 0)
	private int offset;
	private final int touchSlop;
	private final Scroller scroller;
	private float downX;
	private float downY;
	private int downOffset;
	private boolean dragging;

	public SwipeLayout(Context context) {
		this(context, null);
	}

	public SwipeLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		scroller = new Scroller(context);
	}

	private View getSurfaceView() {
		return getChildAt(getChildCount() - 1);
	}

	private int getBottomWidth() {
		// With fewer than two children there is nothing to reveal, so the width is 0 and
		// isHorizontalMove never starts a drag.
		return getChildCount() < 2 ? 0 : getChildAt(0).getMeasuredWidth();
	}

	boolean isOpen() {
		return open;
	}

	/**
	 * 打开或关闭, animate为false时立即到位.
	 */
	void setOpen(boolean open, boolean animate) {
		this.open = open;
		int to = open ? -getBottomWidth() : 0;
		scroller.forceFinished(true);
		if (animate) {
			// Animates along x from the current offset; computeScroll moves the surface each
			// frame.
			scroller.startScroll(offset, 0, to - offset, 0, DURATION);
			invalidate();
		} else {
			moveTo(to);
		}
	}

	/**
	 * Shifts the surface by the difference, so moving it needs no layout pass.
	 */
	private void moveTo(int to) {
		int change = to - offset;
		offset = to;
		if (change != 0 && getChildCount() > 0) {
			getSurfaceView().offsetLeftAndRight(change);
			invalidate();
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			moveTo(scroller.getCurrX());
			postInvalidate();
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (getChildCount() < 2) {
			return;
		}
		// 底层靠右, 表层按打开状态左移
		View bottomView = getChildAt(0);
		int width = right - left;
		// Places the bottom child flush against the right edge while keeping the vertical position
		// the frame gave it.
		bottomView.layout(width - bottomView.getMeasuredWidth(), bottomView.getTop(), width, bottomView.getBottom());
		// When no animation is running, the offset is recomputed from the open flag, so an open
		// row still reveals the full bottom width after a width change.
		if (scroller.isFinished()) {
			offset = open ? -getBottomWidth() : 0;
		}
		// super.onLayout returned the surface to its unshifted place, so the stored offset is
		// applied again.
		getSurfaceView().offsetLeftAndRight(offset);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent e) {
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			onDown(e);
			break;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && isHorizontalMove(e)) {
				startDrag();
			}
			break;
		}
		// Intercepts only once a horizontal drag has begun, so children still get taps and
		// vertical moves.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			onDown(e);
			// Claiming DOWN makes this view receive the rest of the gesture when no child takes
			// it.
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!dragging && isHorizontalMove(e)) {
				startDrag();
			}
			if (dragging) {
				// Example: opened at -120 with a 150 px bottom, dragging 50 px right gives -70.
				// The result is always clamped between -150 and 0.
				int to = downOffset + Math.round(e.getX() - downX);
				moveTo(Math.max(-getBottomWidth(), Math.min(0, to)));
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (dragging) {
				finishDrag();
			} else if (open) {
				// 打开时点一下表层就关上
				setOpen(false, true);
				if (manager != null) {
					manager.onSwiped(this, false);
				}
			} else {
				// A plain tap on a closed row becomes the list's item click.
				performItemClick();
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			if (dragging) {
				finishDrag();
			}
			return true;
		}
		return true;
	}

	private void onDown(MotionEvent e) {
		downX = e.getX();
		downY = e.getY();
		downOffset = offset;
		dragging = false;
		// A new touch stops any running animation, and the drag continues from wherever the
		// surface currently is.
		scroller.forceFinished(true);
	}

	private boolean isHorizontalMove(MotionEvent e) {
		float dx = Math.abs(e.getX() - downX);
		return getBottomWidth() > 0 && dx > touchSlop && dx > Math.abs(e.getY() - downY);
	}

	private void startDrag() {
		dragging = true;
		// 滑动中不让列表拦截去上下滚动
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
	}

	private void finishDrag() {
		dragging = false;
		// Example: with a 150 px bottom, the surface must be left of -75 to snap open. Integer
		// division rounds the half toward zero.
		boolean toOpen = offset < -getBottomWidth() / 2;
		setOpen(toOpen, true);
		if (manager != null) {
			manager.onSwiped(this, toOpen);
		}
	}

	/**
	 * 把点击交给所在的AdapterView(例如ListView的行点击).
	 */
	private void performItemClick() {
		View row = this;
		ViewParent parent = getParent();
		// The walk leaves row as the AdapterView's direct child, which is passed on as the clicked
		// row view.
		while (parent instanceof View && !(parent instanceof AdapterView)) {
			row = (View) parent;
			parent = parent.getParent();
		}
		if (parent instanceof AdapterView) {
			AdapterView<?> adapterView = (AdapterView<?>) parent;
			int rowPosition = adapterView.getPositionForView(row);
			// Nothing happens when there is no AdapterView ancestor or when the row has no
			// position.
			if (rowPosition != AdapterView.INVALID_POSITION) {
				adapterView.performItemClick(row, rowPosition, adapterView.getItemIdAtPosition(rowPosition));
			}
		}
	}
}
