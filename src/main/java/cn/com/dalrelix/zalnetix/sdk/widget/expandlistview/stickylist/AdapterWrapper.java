/*
 * Wraps each delegate row in a WrapperView, adding the header view at section starts. Delegate
 * data changes are forwarded through an observer until release unregisters it. Until then, the
 * delegate keeps a reference to this wrapper.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.expandlistview.stickylist;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 把StickyHeaderAdapter的行包进WrapperView, 每组第一行带上头部. 位置与行id不变.
 */
final class AdapterWrapper extends BaseAdapter {

	final StickyHeaderAdapter delegate;
	private final Context context;

	private final DataSetObserver dataSetObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			notifyDataSetChanged();
		}

		@Override
		public void onInvalidated() {
			notifyDataSetInvalidated();
		}
	};

	AdapterWrapper(Context context, StickyHeaderAdapter delegate) {
		this.context = context;
		this.delegate = delegate;
		delegate.registerDataSetObserver(dataSetObserver);
	}

	void release() {
		delegate.unregisterDataSetObserver(dataSetObserver);
	}

	/**
	 * 第一行, 或与上一行headerId不同的行, 是一组的开始.
	 */
	boolean isFirstInSection(int position) {
		// Sections follow adjacent header ids. Ids 1,1,2,2,2,3 start sections at 0, 2 and 5, while
		// 1,2,1 gives three sections, so equal ids must sit together.
		return position == 0 || delegate.getHeaderId(position) != delegate.getHeaderId(position - 1);
	}

	@Override
	public int getCount() {
		return delegate.getCount();
	}

	@Override
	public Object getItem(int position) {
		return delegate.getItem(position);
	}

	@Override
	public long getItemId(int position) {
		return delegate.getItemId(position);
	}

	@Override
	public boolean hasStableIds() {
		return delegate.hasStableIds();
	}

	@Override
	public int getViewTypeCount() {
		return delegate.getViewTypeCount();
	}

	@Override
	public int getItemViewType(int position) {
		// View types pass through unchanged, so ListView only recycles a wrapper from a row of the
		// same type. Its held item view therefore fits the delegate as a convertView.
		return delegate.getItemViewType(position);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return delegate.areAllItemsEnabled();
	}

	@Override
	public boolean isEnabled(int position) {
		return delegate.isEnabled(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WrapperView wrapper = convertView instanceof WrapperView ? (WrapperView) convertView : new WrapperView(context);
		View item = delegate.getView(position, wrapper.item, wrapper);
		View header = null;
		if (isFirstInSection(position)) {
			// Other rows pass a null header to update, and their old header view is not offered
			// back to the delegate.
			header = delegate.getHeaderView(position, wrapper.header, wrapper);
		}
		wrapper.update(item, header);
		return wrapper;
	}
}
