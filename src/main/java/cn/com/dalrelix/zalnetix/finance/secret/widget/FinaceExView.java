/*
 * A square custom view that draws a health-index gauge through HealthIndexGauge. The gauge uses a
 * cursor bitmap and a fixed radius of 165. setProgress stores the score, picks a label from four
 * score bands, redraws the gauge, and posts an invalidate. onDraw then paints the gauge's output
 * bitmap. onSizeChanged must have sized that bitmap first. animateProgress restarts the
 * HealthScoreAnimation on this view.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.progress.HealthIndexGauge;

public class FinaceExView extends View {

	int progress = 0;
	private HealthScoreAnimation animator;
	float radius = 165f;
	HealthIndexGauge ringDrawer;

	public FinaceExView(Context context) {
		super(context);
		init(context);
	}

	public FinaceExView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		Bitmap cursor = BitmapFactory.decodeResource(context.getResources(), R.drawable.fragment_financeexamination_tubiao);
		ringDrawer = new HealthIndexGauge(context, cursor, radius);
		animator = new HealthScoreAnimation(this);
		animator.setInterpolator(new LinearInterpolator());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The smaller of the two measured sides is used for both, so the view is always square.
		int size = Math.min(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
		setMeasuredDimension(size, size);
	}

	private static int measureSize(int measureSpec) {
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		if (mode == MeasureSpec.UNSPECIFIED) {
			// With no constraint from the parent, a side defaults to 720 pixels.
			size = 720;
		}
		return size;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Resizes the gauge's output to the view size before the first draw.
		ringDrawer.resizeOutput(w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		ringDrawer.drawOn(canvas, ringDrawer.getOutputBitmap());
	}

	public int getProgress() {
		return progress;
	}

	public final void animateProgress(int progress, int duration) {
		this.progress = progress;
		animator.setDuration(0);
		// A running animation is cancelled so the new one restarts from the beginning.
		if (animator.hasStarted()) {
			animator.cancel();
		}
		startAnimation(animator);
	}

	public void setProgress(int progress) {
		this.progress = progress;
		
		ringDrawer.setScore(progress);
		
		// Bands are inclusive at the top. For example, 60 falls in the third band, and any score
		// up to 25, negatives included, gets the first label. Above 100 the label is left
		// unchanged.
		if (progress <= 25){
			ringDrawer.setLabel("健康指数较差");
		}else if(progress <= 50){
			ringDrawer.setLabel("健康指数一般");
		}else if(progress <= 75){
			ringDrawer.setLabel("健康指数良好");
		}else if(progress <= 100){
			ringDrawer.setLabel("健康指数优秀");
		}
		
		ringDrawer.drawGauge();
		
		// postInvalidate schedules the redraw on the UI thread, so this method can also be called
		// from another thread.
		postInvalidate();
	}
}
