/*
 * Turns every adapter row into a child of a LinearLayout and rebuilds all children whenever the
 * adapter reports a change or an invalidation. The registered observer links adapter and layout,
 * and setAdapter moves it from the old adapter to the new one.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.listview.stone;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 用LinearLayout排出适配器的全部行(不复用, 不滚动), 适合放在ScrollView里的短列表. 未指定方向时为竖排.
 */
public class LinearListView extends LinearLayout {

	private ListAdapter adapter;

	private final DataSetObserver dataSetObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			setupChildren();
		}

		@Override
		public void onInvalidated() {
			setupChildren();
		}
	};

	public LinearListView(Context context) {
		this(context, null);
	}

	public LinearListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Set to vertical only when the XML gave no android:orientation, because LinearLayout
		// would otherwise be horizontal.
		if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
			setOrientation(VERTICAL);
		}
	}

	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataSetObserver);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataSetObserver);
		}
		setupChildren();
	}

	private void setupChildren() {
		removeAllViews();
		if (adapter == null) {
			return;
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convertView means each row is built anew on every rebuild.
			addView(adapter.getView(i, null, this));
		}
	}
}
