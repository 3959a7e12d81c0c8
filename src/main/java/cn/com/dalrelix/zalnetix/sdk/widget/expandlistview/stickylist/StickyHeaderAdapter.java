package cn.com.dalrelix.zalnetix.sdk.widget.expandlistview.stickylist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * 带分组头部的列表适配器: 相邻且headerId相同的行属于同一组, 组的第一行上方显示头部.
 */
public interface StickyHeaderAdapter extends ListAdapter {

	/**
	 * 第position行所在分组的头部视图; convertView为可复用的旧头部.
	 */
	View getHeaderView(int position, View convertView, ViewGroup parent);

	/**
	 * 第position行所在分组的标识.
	 */
	long getHeaderId(int position);
}
