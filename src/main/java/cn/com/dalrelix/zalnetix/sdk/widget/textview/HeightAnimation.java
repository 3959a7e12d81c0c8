/*
 * An Animation that moves a view's layout height linearly from start to end. On each frame it also
 * caps the owner's text view max height and fades the text from minAlpha up to 1. Its duration is
 * read from the owner's animationDuration when the animation is built.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.textview;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightAnimation extends Animation {
	final ExpandableTextView owner;
	private final View target;
	private final int endHeight;
	private final int startHeight;

	public HeightAnimation(ExpandableTextView expandableTextView, View v, int start, int end) {
		super();
		owner = expandableTextView;
		target = v;
		startHeight = start;
		endHeight = end;
		setDuration(owner.animationDuration);
	}

	@Override
	protected final void applyTransformation(float interpolatedTime, Transformation t) {
		// For example, going from 200 to 440 at interpolatedTime 0.5 gives 200 + 240*0.5 = 320.
		int newHeight = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
		// Subtracting collapsedOffset leaves the text view the space not taken by the rest of the
		// layout; for example, 320 - 40 = 280.
		owner.contentView.setMaxHeight(newHeight - owner.collapsedOffset);
		// With minAlpha exactly 1 there is nothing to fade, so the alpha step is skipped.
		if (Float.compare(owner.minAlpha, 1.0F) != 0) {
			float alpha = owner.minAlpha + (1.0F - owner.minAlpha) * interpolatedTime;
			final boolean honeycombOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
			if (honeycombOrLater) {
				owner.contentView.setAlpha(alpha);
			} else {
				AlphaAnimation alphaAnimation = new AlphaAnimation(alpha, alpha);
				// Make it instant
				alphaAnimation.setDuration(0);
				alphaAnimation.setFillAfter(true);
				owner.contentView.startAnimation(alphaAnimation);
			}
		}
		// The layout params are changed in place, and requestLayout makes the new height take
		// effect on this frame.
		target.getLayoutParams().height = newHeight;
		target.requestLayout();
	}

	@Override
	public final void initialize(int width, int height, int parentWidth, int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
	}

	@Override
	public final boolean willChangeBounds() {
		return true;
	}
}
