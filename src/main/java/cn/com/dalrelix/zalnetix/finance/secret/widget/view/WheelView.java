/*
 * Draws the current item in the middle row, with its neighbours above and below, between two
 * divider lines. A drag adds pixels to scrollOffset; each half item of offset moves currentItem by
 * one through setCurrentItem, which tells the changing listeners. Lifting the finger resets the
 * offset so the middle row snaps back. Item text comes from the adapter and wraps around the ends
 * when the wheel is cyclic.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.com.dalrelix.zalnetix.sdk.util.density.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items. The item in the middle row is the current one; dragging turns the
 * wheel and it settles on the nearest item when the finger lifts.
 */
public class WheelView extends View {

	private ArrayWheelAdapter<?> adapter;
	private int currentItem = 0;
	private int visibleItems = 5;
	private boolean cyclic = false;
	/**
	 * Listeners are called in the order they were added, each time the selected index changes,
	 * whether by a drag or by a direct setCurrentItem call.
	 */
	private List<ItemSelectListener> changingListeners = new ArrayList<ItemSelectListener>();

	private Paint itemPaint;
	private Paint centerPaint;
	private Paint linePaint;
	private int itemHeight;

	/** drag distance not yet turned into items, in pixels */
	private float scrollOffset = 0;
	private float lastY;

	public WheelView(Context context) {
		super(context);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		float textSize = DensityUtils.dipToPx(context, 18);
		// Each row is twice the 18dip text size, and both measuring and dragging step by this
		// height.
		itemHeight = (int) (textSize * 2);
		itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		itemPaint.setTextSize(textSize);
		itemPaint.setTextAlign(Paint.Align.CENTER);
		itemPaint.setColor(0xFF999999);
		centerPaint = new Paint(itemPaint);
		centerPaint.setColor(0xFF333333);
		linePaint = new Paint();
		linePaint.setColor(0xFFCCCCCC);
		linePaint.setStrokeWidth(DensityUtils.dipToPx(context, 1));
	}

	public void setAdapter(ArrayWheelAdapter<?> adapter) {
		this.adapter = adapter;
		// A new adapter drops any half-finished drag offset, but currentItem keeps its old value.
		scrollOffset = 0;
		requestLayout();
		invalidate();
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
		invalidate();
	}

	/**
	 * Selects the item at index; the changing listeners hear of it when it differs from the
	 * current one. Outside the items the index wraps on a cyclic wheel and is ignored otherwise.
	 */
	public void setCurrentItem(int index) {
		int count = getItemsCount();
		if (count == 0) {
			return;
		}
		if (index < 0 || index >= count) {
			if (!cyclic) {
				return;
			}
			// Wraps the index into range: with 5 items, -1 gives ((-1 % 5) + 5) % 5 = 4 and 7
			// gives 2.
			index = ((index % count) + count) % count;
		}
		if (index != currentItem) {
			currentItem = index;
			for (ItemSelectListener listener : changingListeners) {
				listener.onItemSelected(index);
			}
		}
		invalidate();
	}

	public void addChangingListener(ItemSelectListener listener) {
		changingListeners.add(listener);
	}

	private int getItemsCount() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	private String getItemText(int index) {
		int count = getItemsCount();
		if (count == 0) {
			return null;
		}
		if (cyclic) {
			// On a non-cyclic wheel an index outside the items reaches the adapter, which returns
			// null, so onDraw leaves that row empty.
			index = ((index % count) + count) % count;
		}
		return adapter.getItem(index);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY && adapter != null) {
			// The wanted width is the adapter's maximum length times the width of the digit 0,
			// plus padding; an AT_MOST spec caps it, UNSPECIFIED uses it as it is, and an EXACTLY
			// spec keeps its own size.
			int wanted = (int) (adapter.getMaximumLength() * itemPaint.measureText("0")) + getPaddingLeft() + getPaddingRight();
			width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(width, wanted) : wanted;
		}
		int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (getItemsCount() == 0) {
			return;
		}
		float centerX = getWidth() / 2f;
		float centerY = getHeight() / 2f;
		float textOffset = -(itemPaint.descent() + itemPaint.ascent()) / 2f;
		// One row more than half the visible count is drawn on each side, so a row is already
		// there as it slides in; with 5 visible rows, i runs from -3 to 3.
		int half = visibleItems / 2 + 1;
		for (int i = -half; i <= half; i++) {
			String text = getItemText(currentItem + i);
			if (text == null) {
				continue;
			}
			float y = centerY + i * itemHeight + scrollOffset + textOffset;
			canvas.drawText(text, centerX, y, i == 0 ? centerPaint : itemPaint);
		}
		canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
		canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// With no items the touch is not consumed, so the events go on to the parent.
		if (getItemsCount() == 0) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			getParent().requestDisallowInterceptTouchEvent(true);
			break;
		case MotionEvent.ACTION_MOVE:
			scrollOffset += event.getY() - lastY;
			lastY = event.getY();
			// each whole item dragged past the middle turns the wheel by one
			while (scrollOffset > itemHeight / 2f && canTurn(-1)) {
				// With itemHeight 72, an offset of 80 is past 36, so the offset drops to 8 and the
				// previous item is selected; a downward drag brings earlier items into the middle.
				scrollOffset -= itemHeight;
				setCurrentItem(currentItem - 1);
			}
			// At the first or last item of a non-cyclic wheel canTurn fails and the offset is
			// kept, so the rows follow the finger until it lifts.
			while (scrollOffset < -itemHeight / 2f && canTurn(1)) {
				scrollOffset += itemHeight;
				setCurrentItem(currentItem + 1);
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Lifting only clears the offset; the item the drag reached stays selected.
			scrollOffset = 0;
			invalidate();
			break;
		}
		return true;
	}

	private boolean canTurn(int step) {
		int next = currentItem + step;
		// A cyclic wheel can always turn, because setCurrentItem wraps the index.
		return cyclic || (next >= 0 && next < getItemsCount());
	}
}
