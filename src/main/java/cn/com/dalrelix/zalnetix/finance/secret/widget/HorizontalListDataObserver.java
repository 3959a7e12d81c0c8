/*
 * Passes adapter notifications on to HorizontalListView. A change sets the list's dataChanged flag
 * under the list's monitor, and an invalidation resets the list. Both then invalidate and request
 * layout, so the next layout pass rebuilds the children.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.database.DataSetObserver;

final class HorizontalListDataObserver extends DataSetObserver {
    final HorizontalListView listView;

    HorizontalListDataObserver(HorizontalListView listView){
        this.listView = listView;
    }

    @Override
    public void onChanged() {
        synchronized(listView) {
            listView.dataChanged = true;
        }
        
        listView.invalidate();
        listView.requestLayout();
    }

    @Override
    public void onInvalidated() {
        listView.reset();
        listView.invalidate();
        listView.requestLayout();
    }
}
