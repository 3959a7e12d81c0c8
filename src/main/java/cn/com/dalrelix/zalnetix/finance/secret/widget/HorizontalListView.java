/*
 * Scrolls by laying its children out at an offset instead of scrolling the view. Gestures change
 * nextX directly or through the Scroller and then request a layout. onLayout clamps nextX to
 * 0..maxX and turns it into a shift dx. It drops children pushed past either edge into
 * removedViewQueue, fills gaps on both sides from the adapter, and places the children from
 * displayOffset. While a fling runs, a layout is posted each frame. A data change sets
 * dataChanged, and the next layout rebuilds at the same scroll position. scrollLock guards nextX
 * and the scroller between gestures and layout.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * List that lays its items out in one row and scrolls sideways. Only the items in view are
 * children; those scrolled out are kept for reuse by the adapter.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	ListAdapter adapter;
	/** adapter position of the item just left of the first child */
	int leftViewIndex = -1;
	private int rightViewIndex = 0;
	/**
	 * Scroll position the current children are laid out for; nextX is where the next layout moves
	 * them.
	 */
	int currentX;
	private int nextX;
	/**
	 * Unknown until the last item has been measured, so until then scrolling right has no limit.
	 */
	private int maxX = Integer.MAX_VALUE;
	/**
	 * Left coordinate of the first child, changed by removals, by left fills and by dx.
	 */
	private int displayOffset = 0;
	Scroller scroller;
	final Object scrollLock = new Object();
	private GestureDetector gestureDetector;
	/**
	 * Views dropped at either edge go back to adapter.getView as convertView; when the queue is
	 * empty, poll gives null and the adapter makes a new view.
	 */
	private Queue<View> removedViewQueue = new LinkedList<View>();
	OnItemSelectedListener onItemSelectedListener;
	OnItemClickListener onItemClickListener;
	OnItemLongClickListener onItemLongClickListener;
	boolean dataChanged = false;
	private HorizontalListDataObserver dataObserver = new HorizontalListDataObserver(this);

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private synchronized void initView() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		displayOffset = 0;
		currentX = 0;
		nextX = 0;
		maxX = Integer.MAX_VALUE;
		scroller = new Scroller(getContext());
		gestureDetector = new GestureDetector(getContext(), new HorizontalListGestureListener(this));
	}

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		onItemLongClickListener = listener;
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		// The new adapter must be non-null because it is registered without a check; reset then
		// clears the children and all scroll state.
		this.adapter.registerDataSetObserver(dataObserver);
		reset();
	}

	@Override
	public int getFirstVisiblePosition() {
		// Children hold the items strictly between the two indexes: with items 3 to 5 on screen,
		// leftViewIndex is 2 and rightViewIndex is 6.
		return leftViewIndex + 1;
	}

	@Override
	public int getLastVisiblePosition() {
		return rightViewIndex - 1;
	}

	synchronized void reset() {
		initView();
		removeAllViewsInLayout();
		requestLayout();
	}

	@Override
	public void setSelection(int position) {
	}

	private void addAndMeasureChild(View child, int viewPos) {
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, viewPos, params, true);
		// AT_MOST with the list's own size lets each child keep its wrap width, and positionItems
		// uses that width as its slot.
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		// new data: rebuild the children but stay where the list was scrolled to
		if (dataChanged) {
			int oldCurrentX = currentX;
			initView();
			removeAllViewsInLayout();
			nextX = oldCurrentX;
			dataChanged = false;
		}
		synchronized (scrollLock) {
			if (scroller.computeScrollOffset()) {
				nextX = scroller.getCurrX();
			}
			if (nextX <= 0) {
				nextX = 0;
				scroller.forceFinished(true);
			}
			if (nextX >= maxX) {
				nextX = maxX;
				scroller.forceFinished(true);
			}
		}
		// Scrolling right from currentX 100 to nextX 130 gives dx -30, so every child moves 30 px
		// left.
		int dx = currentX - nextX;
		// Removal and filling add dx to the current edges, so they test the positions after the
		// move; positionItems then applies the same dx.
		removeNonVisibleItems(dx);
		fillList(dx);
		positionItems(dx);
		currentX = nextX;
		// a running scroll or fling asks for the next frame
		if (!scroller.isFinished()) {
			post(new LayoutRequestRunnable(this));
		}
	}

	private void fillList(int dx) {
		int edge = 0;
		View child = getChildAt(getChildCount() - 1);
		if (child != null) {
			edge = child.getRight();
		}
		fillListRight(edge, dx);

		edge = 0;
		child = getChildAt(0);
		if (child != null) {
			edge = child.getLeft();
		}
		fillListLeft(edge, dx);
	}

	private void fillListRight(int rightEdge, int dx) {
		while (rightEdge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
			View child = adapter.getView(rightViewIndex, removedViewQueue.poll(), this);
			addAndMeasureChild(child, -1);
			rightEdge += child.getMeasuredWidth();
			// the last item fixes how far the list can scroll
			if (rightViewIndex == adapter.getCount() - 1) {
				// Content coordinate at which the last item's right edge meets the view's right
				// edge: at currentX 0, items totalling 900 px in a 480 px view give 420; shorter
				// content is clamped to 0.
				maxX = currentX + rightEdge - getWidth();
			}
			if (maxX < 0) {
				maxX = 0;
			}
			rightViewIndex++;
		}
	}

	private void fillListLeft(int leftEdge, int dx) {
		while (leftEdge + dx > 0 && leftViewIndex >= 0) {
			View child = adapter.getView(leftViewIndex, removedViewQueue.poll(), this);
			addAndMeasureChild(child, 0);
			leftEdge -= child.getMeasuredWidth();
			// After each added item the index steps left, and -1 means item 0 is already shown,
			// which ends the loop.
			leftViewIndex--;
			displayOffset -= child.getMeasuredWidth();
		}
	}

	private void removeNonVisibleItems(int dx) {
		View child = getChildAt(0);
		while (child != null && child.getRight() + dx <= 0) {
			// Dropping a left child puts the next child first, and its left edge lies one width
			// further right, so displayOffset grows by that width.
			displayOffset += child.getMeasuredWidth();
			removedViewQueue.offer(child);
			removeViewInLayout(child);
			leftViewIndex++;
			child = getChildAt(0);
		}

		child = getChildAt(getChildCount() - 1);
		// Children dropped on the right leave displayOffset alone, since it is measured from the
		// first child.
		while (child != null && child.getLeft() + dx >= getWidth()) {
			removedViewQueue.offer(child);
			removeViewInLayout(child);
			rightViewIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void positionItems(int dx) {
		if (getChildCount() > 0) {
			displayOffset += dx;
			int left = displayOffset;
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				int childWidth = child.getMeasuredWidth();
				child.layout(left, 0, left + childWidth, child.getMeasuredHeight());
				// The child's right padding is added after its measured width, so it widens the
				// gap to the next item.
				left += childWidth + child.getPaddingRight();
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		// The gesture detector sees every event after the children have, and the event counts as
		// handled if either handled it.
		handled |= gestureDetector.onTouchEvent(ev);
		return handled;
	}

	/**
	 * A finger down stops a running scroll.
	 */
	boolean handleDown() {
		scroller.forceFinished(true);
		return true;
	}

	boolean handleFling(float velocityX) {
		synchronized (scrollLock) {
			// The fling starts from nextX and is bounded to 0..maxX; velocity is negated because a
			// leftward swipe has negative velocity but must raise the scroll position.
			scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}

	boolean handleScroll(float distanceX) {
		synchronized (scrollLock) {
			// A positive distance raises nextX; onLayout clamps the result to 0..maxX.
			nextX += (int) distanceX;
		}
		requestLayout();
		return true;
	}
}
