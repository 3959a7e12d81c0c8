/*
 * Caches each row's child views in a SparseArray kept as the row's tag, so each id is looked up
 * with findViewById only once per row view.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.util.SparseArray;
import android.view.View;

/** 
 * @ClassName: ViewHolder
 * @Description: 优化listview的ViewHolder类
 */

public class ViewHolder {
	@SuppressWarnings("unchecked")
	public static <T extends View> T findView(View view, int id) {
		// A row's plain tag must hold only this cache; any other object stored there makes this
		// cast fail.
		SparseArray<View> holder = (SparseArray<View>) view.getTag();
		if (holder == null) {
			holder = new SparseArray<View>();
			view.setTag(holder);
		}
		View childView = holder.get(id);
		if (childView == null) {
			childView = view.findViewById(id);
			holder.put(id, childView);
		}
		return (T) childView;
	}
}
