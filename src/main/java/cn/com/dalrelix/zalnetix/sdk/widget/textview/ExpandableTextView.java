/*
 * A LinearLayout that needs inflated children with ids expandable_text and expand_collapse, shows
 * at most maxLines lines of text, and toggles between collapsed and full height when either child
 * is clicked. setText flags a pending measure. The next onMeasure measures the text with no line
 * limit and records its full height. If the text is longer than maxLines, it restores the limit,
 * shows the button, stores the collapsed height and posts CollapsedOffsetTask. onClick animates
 * between the stored heights with HeightAnimation, and animating blocks child touches until
 * ExpandAnimationListener clears it.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.textview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;

// Simple auto collapsing/expanding TextView
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

	private static final String TAG = ExpandableTextView.class.getSimpleName();

	protected TextView contentView;
	protected ImageButton expandButton;

	private Drawable expandDrawable;
	private Drawable collapseDrawable;

	private int collapsedHeight;
	int collapsedOffset;
	private int fullTextHeight;
	boolean animating;

	private int maxLines;
	int animationDuration;
	float minAlpha;

	private boolean collapsed = true;
	private boolean pendingMeasure;
	private SparseBooleanArray expandStates;
	private int position;

	/**
	 * This constructor skips initAttributes, leaving maxLines, animationDuration and minAlpha at 0
	 * and both drawables null.
	 */
	public ExpandableTextView(Context context) {
		super(context);
	}

	public ExpandableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs);
	}

	@Override
	public void onClick(View view) {
		// When the text fits within maxLines, onMeasure leaves the button GONE, so clicks do
		// nothing.
		if (expandButton.getVisibility() != View.VISIBLE) {
			return;
		}
		collapsed = !collapsed;
		expandButton.setImageDrawable(collapsed ? expandDrawable : collapseDrawable);
		if (expandStates != null) {
			expandStates.put(position, collapsed);
		}

		animating = true;
		Animation animation;
		if (collapsed) {
			animation = new HeightAnimation(this, ExpandableTextView.this, getHeight(), collapsedHeight);
		} else {
			// Expanding adds the hidden text height to the current height; for example, view 200,
			// text view 160 and full text 400 give 200 + 400 - 160 = 440.
			animation = new HeightAnimation(this, ExpandableTextView.this, getHeight(), getHeight() + fullTextHeight - contentView.getHeight());
		}
		animation.setFillAfter(true);
		animation.setAnimationListener(new ExpandAnimationListener(this));
		clearAnimation();
		startAnimation(animation);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Intercepting while the animation runs keeps taps on the children from starting another
		// toggle mid-animation.
		return animating;
	}

	@Override
	protected void onFinishInflate() {
		// If either id is missing from the inflated layout, findViewById returns null and the next
		// call throws.
		contentView = (TextView) findViewById(R.id.expandable_text);
		contentView.setOnClickListener(this);

		expandButton = (ImageButton) findViewById(R.id.expand_collapse);
		expandButton.setImageDrawable(collapsed ? expandDrawable : collapseDrawable);
		expandButton.setOnClickListener(this);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The full measuring work runs only once after each setText, and a GONE view skips it.
		if (!pendingMeasure || getVisibility() == View.GONE) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}

		pendingMeasure = false;
		expandButton.setVisibility(View.GONE);
		// Removing the line limit makes getLineCount count every line of the text.
		contentView.setMaxLines(Integer.MAX_VALUE);

		// Re-measure with new setup
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (contentView.getLineCount() > maxLines) {
			final TextView textView = contentView;
			// The top of the line after the last one is the total height of all lines; adding the
			// compound padding gives the text view's full height.
			int lineTextHeight = textView.getLayout().getLineTop(textView.getLineCount());
			fullTextHeight = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom() + lineTextHeight;

			if (collapsed) {
				// When expanded, the text keeps all its lines; only the collapsed state restores
				// the limit.
				contentView.setMaxLines(maxLines);
			}
			expandButton.setVisibility(View.VISIBLE);

			// Re-measure with new setup
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);

			if (collapsed) {
				// Gets the margin between the TextView's bottom and the
				// ExpandableTextView's bottom
				contentView.post(new CollapsedOffsetTask(this));
				collapsedHeight = getMeasuredHeight();
			}
		}
	}

	private void initAttributes(AttributeSet attrs) {
		final TypedArray attributeArray = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
		// The attributes are read by position in the styleable array, with defaults of 8 lines,
		// 300 ms and 0.7 alpha.
		maxLines = attributeArray.getInt(0, 8);
		animationDuration = attributeArray.getInt(1, 300);
		minAlpha = attributeArray.getFloat(2, 0.7f);
		expandDrawable = attributeArray.getDrawable(3);
		collapseDrawable = attributeArray.getDrawable(4);

		if (expandDrawable == null) {
			expandDrawable = getResources().getDrawable(R.drawable.sdk_expandtextview_expand_small_holo_light);
		}
		if (collapseDrawable == null) {
			collapseDrawable = getResources().getDrawable(R.drawable.sdk_expandtextview_collapse_small_holo_light);
		}

		attributeArray.recycle();
	}

	public void setText(CharSequence text) {
		// The flag is set before the text changes so that the layout pass the change triggers
		// measures again; null or empty text hides the whole view.
		pendingMeasure = true;
		contentView.setText(text);
		setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
	}

	public CharSequence getText() {
		// Before inflation, when contentView is still null, this returns an empty string.
		return contentView == null ? "" : contentView.getText();
	}
}
