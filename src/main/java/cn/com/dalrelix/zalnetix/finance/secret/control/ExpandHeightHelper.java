/*
 * Expands a LinearLayout to wrap its content, collapses it back to its first measured height, and
 * records the height gained. expand changes the layout params and posts a HeightMeasureTask, which
 * after 500 ms stores the new measured height and sets expanded. getHeightDifference reads those
 * values under the same lock.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ExpandHeightHelper {
    int originalHeight=0;
    int expandedHeight=0;
    boolean expanded=false;
    
    ViewGroup view;
    public ExpandHeightHelper(LinearLayout view){
        this.view = view;
    }
    
    public final boolean isExpanded()
    {
    	return expanded;
    }

    public final void expand(){
        if( !expanded ){

            // Only the first expand records the starting height, so collapse always restores the
            // original collapsed height.
            if(originalHeight == 0)
                originalHeight = view.getMeasuredHeight();

            if( view instanceof LinearLayout )
            {
                // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a
                // height that fits the content.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -2);
                view.setLayoutParams( param);            
                view.requestLayout();
                // measure the wrapped height once the new layout has been applied
                view.postDelayed(new HeightMeasureTask(ExpandHeightHelper.this),500);
            }
        }
    }

    public final void collapse(){
        if( expanded ){
            if( view instanceof LinearLayout )
            {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, originalHeight);
                view.setLayoutParams( param );
                view.requestLayout();
            }
            expanded = false;
        }
    }

    public final int getHeightDifference(){
        synchronized( this )
        {
            return expandedHeight - originalHeight;
        }
    }
}
