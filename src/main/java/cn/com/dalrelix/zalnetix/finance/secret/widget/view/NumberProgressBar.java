/*
 * Draws a thin bar in which the reached part ends at the progress point, followed by the percent
 * text and then the grey unreached part. setProgress clamps the value and redraws, animateProgress
 * feeds setProgress from a ValueAnimator, and onMeasure makes the height the taller of the bar and
 * the text.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.util.density.DensityUtils;

/**
 * Horizontal progress bar out of 100 with the percent written at the end of the reached part.
 */
public class NumberProgressBar extends View {

	private int progress = 0;
	private int max = 100;
	private ValueAnimator animator;

	private Paint reachedPaint;
	private Paint unreachedPaint;
	private Paint textPaint;
	private float barHeight;
	private float textGap;

	public NumberProgressBar(Context context) {
		super(context);
		init(context);
	}

	public NumberProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public NumberProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		int color = context.getResources().getColor(R.color.main_style_color);
		barHeight = DensityUtils.dipToPx(context, 2);
		textGap = DensityUtils.dipToPx(context, 3);
		reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		reachedPaint.setColor(color);
		unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		unreachedPaint.setColor(0xFFCCCCCC);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(color);
		textPaint.setTextSize(DensityUtils.dipToPx(context, 10));
	}

	public int getProgress() {
		return progress;
	}

	/**
	 * Kept within 0 and 100.
	 */
	public void setProgress(int progress) {
		// For example, setProgress(130) stores 100 and setProgress(-5) stores 0; every call
		// redraws, even when the value has not changed.
		this.progress = Math.max(0, Math.min(max, progress));
		invalidate();
	}

	/**
	 * Moves the bar from where it stands to progress over duration milliseconds; a running move
	 * is stopped first.
	 */
	public void animateProgress(int progress, int duration) {
		if (animator != null) {
			animator.cancel();
		}
		// The move starts from the value now shown, so a cancelled move carries on from where it
		// stopped; the target is clamped the same way as in setProgress.
		animator = ValueAnimator.ofInt(this.progress, Math.max(0, Math.min(max, progress)));
		animator.setDuration(duration);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				setProgress((Integer) animation.getAnimatedValue());
			}
		});
		animator.start();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Text height is descent minus ascent (ascent is negative), so the 10dip text rather than
		// the 2dip bar usually sets the height.
		int height = (int) Math.max(barHeight, textPaint.descent() - textPaint.ascent()) + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		String text = progress + "%";
		float textWidth = textPaint.measureText(text);
		float left = getPaddingLeft();
		float right = getWidth() - getPaddingRight();
		float centerY = getHeight() / 2f;
		// The bar's length leaves out the text and a gap on each side of it: with width 200px, no
		// padding, text 30px and gap 6px, 50% puts the end at 0 + 158 × 50 / 100 = 79px.
		float reachedEnd = left + (right - left - textWidth - textGap * 2) * progress / max;
		if (progress > 0) {
			canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint);
		}
		// At 0% no reached part is drawn and the text starts at the left edge, with no gap before
		// it.
		float textStart = progress > 0 ? reachedEnd + textGap : left;
		// Shifting the baseline by half of descent+ascent centres the text vertically on the bar.
		canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
		float unreachedStart = textStart + textWidth + textGap;
		// At 100% the text ends one gap short of the right edge, so unreachedStart equals right
		// and the grey part is skipped.
		if (unreachedStart < right) {
			canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint);
		}
	}
}
