/*
 * Forwards GestureDetector callbacks to a HorizontalListView. Down, fling and scroll go to the
 * list's own handlers. Tap and long press are hit-tested here against the visible children and
 * reported to the item listeners with adapter positions. Hit-testing compares raw screen
 * coordinates with each child's on-screen rectangle.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.graphics.Rect;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;

final class HorizontalListGestureListener extends SimpleOnGestureListener {
    final HorizontalListView listView;

    HorizontalListGestureListener(HorizontalListView listView){
        this.listView = listView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return listView.handleDown();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        return listView.handleFling(velocityX);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
        return listView.handleScroll(distanceX);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {

        // Scans children left to right and reports only the first one under the tap; with
        // leftViewIndex 4, a tap on child 2 reports position 7.
        for(int i = 0; i < listView.getChildCount(); i++){
            View child = listView.getChildAt(i);
            if(isViewUnder(e, child)){
                // Adapter position of a child is the left view index + 1 + child index
                if(listView.onItemClickListener != null){
                    // getItemId is only asked for when a listener is set, and both listeners get
                    // the same position.
                    listView.onItemClickListener.onItemClick(listView, child, listView.leftViewIndex + 1 + i, listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
                }
                if(listView.onItemSelectedListener != null){
                    listView.onItemSelectedListener.onItemSelected(listView, child, listView.leftViewIndex + 1 + i, listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
                }
                break;
            }
        }

        // Returns true even when no child was hit, so the tap counts as consumed either way.
        return true;
    }

    /**
     * Builds the child's rectangle from getLocationOnScreen and tests the event's raw coordinates,
     * so both sides are in screen space; a child at screen x 300 with width 100 catches raw x from
     * 300 to 399.
     */
    private static boolean isViewUnder(MotionEvent e, View child) {
        Rect frame = new Rect();
        
        int[] location = new int[2];
        child.getLocationOnScreen(location);
        
        frame.set(location[0], location[1], location[0] + child.getWidth(), location[1] + child.getHeight());
        return frame.contains((int)e.getRawX(), (int)e.getRawY());
    }

    @Override
    public void onLongPress(MotionEvent e){
        int childCount = listView.getChildCount();
        for(int i = 0; i < childCount; i++){
            View child = listView.getChildAt(i);
            if(isViewUnder(e, child)){
                if(listView.onItemLongClickListener != null){
                    listView.onItemLongClickListener.onItemLongClick(listView, child, listView.leftViewIndex + 1 + i, listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
                }
                break;
            }
        }
    }
}
