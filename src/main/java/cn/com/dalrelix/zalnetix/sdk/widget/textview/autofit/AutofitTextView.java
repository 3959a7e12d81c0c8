/*
 * Fits one line of text to the view's width by shrinking the size one pixel at a time, from the
 * size the view started with down to 8sp. It runs again on every text change and every width
 * change.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.textview.autofit;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 单行文字放不下时自动缩小字号(最小8sp), 放得下时用原来的字号.
 */
public class AutofitTextView extends TextView {

	private static final float MIN_TEXT_SIZE_SP = 8f;

	private float maxTextSize;
	private float minTextSize;

	public AutofitTextView(Context context) {
		this(context, null);
	}

	public AutofitTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AutofitTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setSingleLine(true);
		// Captured only once, so shrinking never lowers the size a refit starts from, and shorter
		// text grows back.
		maxTextSize = getTextSize();
		minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP, getResources()
				.getDisplayMetrics());
		refitText();
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		refitText();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w != oldw) {
			refitText();
		}
	}

	private void refitText() {
		int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
		// onTextChanged runs from the super constructor, before maxTextSize is known
		if (maxTextSize <= 0 || width <= 0) {
			return;
		}
		TextPaint paint = new TextPaint(getPaint());
		String text = getText().toString();
		float size = maxTextSize;
		paint.setTextSize(size);
		// Shrinks by one pixel and stops at minTextSize: starting at 48 px with a 24 px minimum,
		// it stops at 24 px even if the text is still too wide.
		while (size > minTextSize && paint.measureText(text) > width) {
			size = Math.max(minTextSize, size - 1);
			paint.setTextSize(size);
		}
		// Skipping an unchanged size avoids a needless relayout.
		if (size != getTextSize()) {
			setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		}
	}
}
