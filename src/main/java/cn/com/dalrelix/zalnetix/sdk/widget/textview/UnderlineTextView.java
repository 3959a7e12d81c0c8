/*
 * A TextView that draws a filled bar, 2 dp tall, along its bottom edge in the text's default
 * color. It reserves room for the bar by adding the bar height to the bottom padding on each
 * setPadding call.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class UnderlineTextView extends TextView
{
	private final Paint underlinePaint = new Paint();
	private int underlineHeight = 0;
	
	public UnderlineTextView(Context context)
	{
		this(context, null);
	}
	
	public UnderlineTextView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}
	
	public UnderlineTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		// 2 dp is converted to pixels and truncated, so a density of 3 gives 6 px.
		underlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
	}
	
	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		// Each call adds the bar height, so passing getPaddingBottom() back into setPadding adds
		// it again.
		super.setPadding(left, top, right, bottom + underlineHeight);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		// Draw the "underline"
		underlinePaint.setColor(this.getTextColors().getDefaultColor());
		// The bar spans the full width over the bottom underlineHeight pixels and is drawn after
		// super, so it appears on top of any content there.
		canvas.drawRect(0, getHeight() - underlineHeight, getWidth(), getHeight(), underlinePaint);
	}
}
