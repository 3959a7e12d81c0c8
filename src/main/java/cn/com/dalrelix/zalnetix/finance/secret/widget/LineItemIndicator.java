/*
 * Shows a thin line inside a vertical layout and slides it between columns with a Scroller,
 * following a position and an offset. scrollToPosition starts a scroll, and computeScroll advances
 * it frame by frame.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.util.density.DensityUtils;

public class LineItemIndicator extends LinearLayout {

	private View indicatorView = null;
	Context context = null;
	private Scroller scroller;
	/**
	 * Must stay above zero, because the measure and scroll code divide the width by it.
	 */
	int columnCount = 4;

	public LineItemIndicator(Context context) {
		super(context);
		this.context = context;
		init(context);
	}

	public LineItemIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init(context);
	}

	public LineItemIndicator(Context context, AttributeSet attrs, int defStyle) {
		this(context, attrs);
		this.context = context;
	}

	private void init(Context context) {
		setOrientation(LinearLayout.VERTICAL);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		scroller = new Scroller(context);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
	}

	/**
	 * The indicator child is dropped and rebuilt on every measure pass, so it always takes the
	 * width this pass offers and columnCount.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		removeAllViews();
		int width = MeasureSpec.getSize(widthMeasureSpec);
		indicatorView = new View(context);
		indicatorView.setBackgroundColor(context.getResources().getColor(R.color.main_style_color));
		// indicator line: one column wide, 1dp high
		LayoutParams p = new LayoutParams(width / columnCount, DensityUtils.dipToPx(context, 1.0F));
		addView(indicatorView, p);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * The new count changes the line width only when the next measure pass rebuilds the line.
	 */
	public void setCount(int count) {
		columnCount = count;
		invalidate();
	}

    public final void scrollToPosition(int i, float f) {
        int i1 = this.getMeasuredWidth() / this.columnCount;
        // A negative content scroll moves the line right. For example, width 400 with 4 columns
        // gives 100 per column, so i = 1 and f = 0.5 target -150.
        int j = -(int) (f * (float) i1 + (float) (i * i1));
        // Turns the target into a delta from where the last scroll ended, so a new call continues
        // from the previous destination even in the middle of an animation.
        j -= scroller.getFinalX();
        int k = scroller.getFinalY();
        int getY = scroller.getFinalY();
        scroller.startScroll(scroller.getFinalX(), getY, j, k);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Applies the scroller's current position and schedules another frame until the scroll is
        // finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }
}
