/*
 * Wraps a plain ListView in a FrameLayout so that a second header view can sit over the list's top
 * edge. Every scroll callback, adapter change and setting change goes through updateStickyHeader.
 * That method finds the first visible data row after the list's own header views. It asks the
 * adapter for that row's group header, offering the current sticky view for reuse, and shows the
 * result on top. When rows must not be covered, the list's top padding is set to the header's
 * measured height instead.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.expandlistview.stickylist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * 分组列表: 每组第一行上方显示该组头部; 头部吸顶时, 列表顶端固定显示当前组的头部.
 */
public class StickyListHeadersListView extends FrameLayout {

	private final ListView list;
	private AdapterWrapper adapter;
	private View stickyHeader;
	private boolean areHeadersSticky = true;
	private boolean drawingListUnderStickyHeader = true;

	public StickyListHeadersListView(Context context) {
		this(context, null);
	}

	public StickyListHeadersListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StickyListHeadersListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		list = new ListView(context);
		// The sticky header is recomputed on every scroll callback, so it always matches whichever
		// row is at the top.
		list.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				updateStickyHeader();
			}
		});
		// The list is added first, so a sticky header added later is drawn above it in this frame.
		addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setAdapter(StickyHeaderAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.release();
		}
		this.adapter = adapter == null ? null : new AdapterWrapper(getContext(), adapter);
		list.setAdapter(this.adapter);
		updateStickyHeader();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		list.setOnItemClickListener(listener);
	}

	public void addHeaderView(View view) {
		list.addHeaderView(view);
	}

	public void addHeaderView(View view, Object data, boolean isSelectable) {
		list.addHeaderView(view, data, isSelectable);
	}

	public void setFastScrollEnabled(boolean enabled) {
		list.setFastScrollEnabled(enabled);
	}

	/**
	 * 头部是否吸顶.
	 */
	public void setAreHeadersSticky(boolean areHeadersSticky) {
		this.areHeadersSticky = areHeadersSticky;
		updateStickyHeader();
	}

	/**
	 * true: 列表画在吸顶头部下面(被它盖住); false: 列表从吸顶头部下方开始.
	 */
	public void setDrawingListUnderStickyHeader(boolean drawingListUnderStickyHeader) {
		this.drawingListUnderStickyHeader = drawingListUnderStickyHeader;
		updateStickyHeader();
	}

	/**
	 * 吸顶头部显示第一个可见行所在组的头部; 列表自己的头部视图可见时不显示.
	 */
	private void updateStickyHeader() {
		// Example: with two list header views and first visible position 5, this gives data row 3.
		// A negative value means one of the list's own header views is still at the top.
		int position = list.getFirstVisiblePosition() - list.getHeaderViewsCount();
		// Every hiding case also resets the top padding to 0, so no empty band stays above the
		// list.
		if (!areHeadersSticky || adapter == null || list.getChildCount() == 0 || position < 0
				|| position >= adapter.getCount()) {
			if (stickyHeader != null) {
				stickyHeader.setVisibility(View.GONE);
			}
			setListTopPadding(0);
			return;
		}
		View header = adapter.delegate.getHeaderView(position, stickyHeader, this);
		// A different view from the adapter replaces the old one in this frame. Returning the same
		// convertView keeps it in place without adding it again.
		if (header != stickyHeader) {
			if (stickyHeader != null) {
				removeView(stickyHeader);
			}
			stickyHeader = header;
			addView(header);
		}
		stickyHeader.setVisibility(View.VISIBLE);
		if (drawingListUnderStickyHeader) {
			setListTopPadding(0);
		} else {
			// The header may not be laid out yet, so it is measured against the list width with
			// unbounded height to learn how much padding to reserve.
			stickyHeader.measure(MeasureSpec.makeMeasureSpec(list.getWidth(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			setListTopPadding(stickyHeader.getMeasuredHeight());
		}
	}

	private void setListTopPadding(int top) {
		// setPadding is skipped when the value is unchanged, since this runs on every scroll
		// event.
		if (list.getPaddingTop() != top) {
			list.setPadding(list.getPaddingLeft(), top, list.getPaddingRight(), list.getPaddingBottom());
		}
	}
}
