/*
 * A ScrollView that never scrolls by itself to bring a child rectangle into view, for example when
 * a child gains focus or requests a rectangle on screen. The delta it computes for that is always
 * 0.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.scrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ForbidScrollView extends ScrollView {
    public ForbidScrollView(Context context) {
        super(context);
    }

    public ForbidScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForbidScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
