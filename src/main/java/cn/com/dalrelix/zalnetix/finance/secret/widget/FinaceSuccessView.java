/*
 * A custom view that draws a success graphic through SketchPadSuccess. setProgress passes the
 * value to the sketch pad and invalidates, and onDraw paints the pad's output. The pad is sized in
 * onSizeChanged. animateProgress restarts the SuccessViewAnimation on this view with the given
 * duration.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cn.com.dalrelix.zalnetix.sdk.widget.progress.SketchPadSuccess;

public class FinaceSuccessView extends View {

	int progress = 0;
	private SuccessViewAnimation animator;
	SketchPadSuccess sketchPad;

	public FinaceSuccessView(Context context) {
		super(context);
		init(context);
	}

	public FinaceSuccessView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		sketchPad = new SketchPadSuccess(context);
		animator = new SuccessViewAnimation(this);
		animator.setInterpolator(new LinearInterpolator());
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The sketch pad's output follows the view size, so drawing has a target that matches the
		// view's bounds.
		sketchPad.resizeOutput(w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		sketchPad.drawTo(canvas);
	}

	public int getProgress() {
		return progress;
	}

	/**
	 * The target is stored before starting, and any running animation is cancelled so each call
	 * restarts from the beginning.
	 */
	public final void animateProgress(int progress, int duration) {
		this.progress = progress;
		animator.setDuration(duration);
		if (animator.hasStarted()) {
			animator.cancel();
		}
		startAnimation(animator);
	}

	public void setProgress(int progress) {
		this.progress = progress;
		sketchPad.setProgress(progress);
		// invalidate only queues a redraw when it is called on the UI thread.
		invalidate();
	}
}
