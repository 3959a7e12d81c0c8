/*
 * Splits its height into 27 equal rows, one for each letter with # last, and draws each letter
 * centred in its row, with the chosen one bold in the main style colour. A touch maps its y to a
 * row. Entering a new row tells the listener and updates textDialog once. Lifting the finger or a
 * cancel clears the choice.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.util.density.DensityUtils;

/**
 * Column of index letters beside a contact list. Touching a letter shows it in the given text
 * view and reports it to the listener; lifting the finger hides the text view again.
 */
public class SideBar extends View {

	private static final String[] LETTERS = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#" };

	private StatusChangeListener letterListener;
	/** index of the letter under the finger, -1 when none */
	private int choose = -1;
	private Paint paint = new Paint();
	private TextView textDialog;

	public SideBar(Context context) {
		super(context);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SideBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setTextView(TextView textDialog) {
		this.textDialog = textDialog;
	}

	public void setOnTouchingLetterChangedListener(StatusChangeListener listener) {
		this.letterListener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		// Integer division: a 550 px view gives rows of 20 px, and the 10 px left over sit below
		// #.
		int singleHeight = getHeight() / LETTERS.length;
		for (int i = 0; i < LETTERS.length; i++) {
			paint.reset();
			paint.setAntiAlias(true);
			paint.setTextSize(DensityUtils.dipToPx(getContext(), 12));
			if (i == choose) {
				paint.setColor(getResources().getColor(R.color.main_style_color));
				paint.setTypeface(Typeface.DEFAULT_BOLD);
			} else {
				paint.setColor(Color.GRAY);
			}
			float x = width / 2f - paint.measureText(LETTERS[i]) / 2f;
			// Text is drawn on its baseline, so y is the bottom of row i; row 0 ends at
			// singleHeight.
			float y = singleHeight * i + singleHeight;
			canvas.drawText(LETTERS[i], x, y, paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int oldChoose = choose;
		// y 105 in a 540 px view gives 105 / 540 * 27 = 5.25, row 5, letter F. Touches far enough
		// past either end give an index outside 0..26 and are ignored below.
		int c = (int) (event.getY() / getHeight() * LETTERS.length);
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			choose = -1;
			invalidate();
			if (textDialog != null) {
				textDialog.setVisibility(View.INVISIBLE);
			}
			break;
		default:
			// Comparing with the previous row means the listener fires only when the finger enters
			// a new row, not on every move inside one.
			if (oldChoose != c && c >= 0 && c < LETTERS.length) {
				if (letterListener != null) {
					letterListener.onStatusChanged(LETTERS[c]);
				}
				if (textDialog != null) {
					textDialog.setText(LETTERS[c]);
					textDialog.setVisibility(View.VISIBLE);
				}
				choose = c;
				invalidate();
			}
			break;
		}
		// Returning true claims the whole gesture, so the bar goes on receiving the moves and the
		// final up event.
		return true;
	}
}
