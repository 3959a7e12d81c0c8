/*
 * Listens to the height animation started by ExpandableTextView.onClick. At the start it sets the
 * text to minAlpha so HeightAnimation's fade begins there. At the end it clears the animation and
 * resets animating, so touches reach the children again.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.textview;

import android.os.Build;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final class ExpandAnimationListener implements Animation.AnimationListener {
	final ExpandableTextView owner;
	
	ExpandAnimationListener(ExpandableTextView expandableTextView) {
		owner = expandableTextView;
	}

	@Override 
	public final void onAnimationEnd(Animation animation) {
		owner.clearAnimation();
		owner.animating = false;
	}

	@Override 
	public final void onAnimationRepeat(Animation animation) {
	}
	
	@Override
	public final void onAnimationStart(Animation animation) {
		final boolean honeycombOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
		
		// View.setAlpha needs Honeycomb or later; on older versions, a zero-duration
		// AlphaAnimation with fillAfter holds the alpha instead.
		if (honeycombOrLater) {
			owner.contentView.setAlpha(owner.minAlpha);
		} else {
			AlphaAnimation alphaAnimation = new AlphaAnimation(owner.minAlpha, owner.minAlpha);
			// Make it instant
			alphaAnimation.setDuration(0);
			alphaAnimation.setFillAfter(true);
			owner.contentView.startAnimation(alphaAnimation);
		}
	}
}
