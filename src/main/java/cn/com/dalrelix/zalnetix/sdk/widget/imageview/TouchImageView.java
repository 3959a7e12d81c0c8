/*
 * Shows a drawable through an image matrix that starts fitted and centred in the view. A
 * ScaleGestureDetector feeds pinch factors into zoom, and single-finger moves pan the image only
 * while zoomed in. fitImage resets the matrix whenever the drawable or the view size changes. Both
 * zoom and pan end in keepInView, which re-centres the image or pushes it back so that no gap
 * shows. The scale field holds the zoom relative to the fitted size, clamped to 1 to 3, and also
 * decides whether the parent may take touches.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.imageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放的图片: 初始居中适应大小, 两指缩放(1到3倍), 放大后单指拖动.
 */
public class TouchImageView extends ImageView {

	private static final float MAX_SCALE = 3f;

	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	// 相对于适应大小的缩放倍数
	private float scale = 1f;
	private float lastX;
	private float lastY;

	public TouchImageView(Context context) {
		this(context, null);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	/**
	 * 图片居中并完整显示.
	 */
	private void fitImage() {
		Drawable drawable = getDrawable();
		// setImageDrawable runs from the super constructor, before the fields are set
		if (matrix == null || drawable == null || getWidth() == 0 || getHeight() == 0
				|| drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
			return;
		}
		// Example: a 1000x500 image in a 500x500 view gives fit 0.5, so it is shown at 500x250 and
		// shifted down 125 px to centre it vertically.
		float fit = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
				(float) getHeight() / drawable.getIntrinsicHeight());
		matrix.setScale(fit, fit);
		matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * fit) / 2f,
				(getHeight() - drawable.getIntrinsicHeight() * fit) / 2f);
		scale = 1f;
		setImageMatrix(matrix);
	}

	private void zoom(float factor, float focusX, float focusY) {
		// The clamp applies to the absolute scale, and the matrix gets only the ratio. At scale
		// 2.5, a factor of 1.5 clamps to 3.0, so the matrix scales by 3.0/2.5 = 1.2 around the
		// focus point.
		float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
		matrix.postScale(newScale / scale, newScale / scale, focusX, focusY);
		scale = newScale;
		keepInView();
	}

	/**
	 * 比视图小的方向居中, 比视图大的方向不留空边.
	 */
	private void keepInView() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			return;
		}
		// Mapping the drawable's own bounds through the current matrix gives where the image
		// currently sits on screen.
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		matrix.mapRect(rect);
		matrix.postTranslate(correction(rect.left, rect.right, getWidth()), correction(rect.top, rect.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	/**
	 * Returns the shift for one axis. If the image span fits, it is centred: span 200 starting at
	 * 50 in size 300 returns 0. Otherwise a gap at the start or end is closed; for example, start
	 * 10 returns -10.
	 */
	private static float correction(float start, float end, int size) {
		if (end - start <= size) {
			return (size - (end - start)) / 2f - start;
		}
		if (start > 0) {
			return -start;
		}
		if (end < size) {
			return size - end;
		}
		return 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector sees every event first, so pinches are tracked alongside the pan logic
		// below.
		scaleDetector.onTouchEvent(event);
		int index = event.getActionIndex();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// 继续跟随还按着的那根手指
			int remaining = index == 0 ? 1 : 0;
			lastX = event.getX(remaining);
			lastY = event.getY(remaining);
			break;
		case MotionEvent.ACTION_MOVE:
			// Panning is skipped during a pinch and at fit scale, but the last position still
			// updates so the next pan does not jump.
			if (!scaleDetector.isInProgress() && scale > 1f) {
				matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
				keepInView();
			}
			lastX = event.getX();
			lastY = event.getY();
			break;
		}
		// 放大时拖动图片, 不让外层(如ViewPager)翻页
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(scale > 1f);
		}
		return true;
	}
}
