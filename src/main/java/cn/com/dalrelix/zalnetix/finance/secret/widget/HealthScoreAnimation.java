/*
 * Animates a score ring from zero up to the view's progress, setting the score and label on each
 * frame and then redrawing.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HealthScoreAnimation extends Animation {
	final FinaceExView view;

	public HealthScoreAnimation(FinaceExView view) {
		this.view = view;
	}

	@Override
	protected final void applyTransformation(float interpolatedTime, Transformation t) {
		super.applyTransformation(interpolatedTime, t);
		Float progressF = view.progress * interpolatedTime;
		int progress = progressF.intValue();
		view.ringDrawer.setScore(progress);
		// Bands of 25 pick the label. For example, a target of 80 at interpolatedTime 0.5 gives 40
		// and the second label; above 100 the previous label stays.
		if (progress <= 25) {
			view.ringDrawer.setLabel("健康指数较差");
		} else if (progress <= 50) {
			view.ringDrawer.setLabel("健康指数一般");
		} else if (progress <= 75) {
			view.ringDrawer.setLabel("健康指数良好");
		} else if (progress <= 100) {
			view.ringDrawer.setLabel("健康指数优秀");
		}
		view.ringDrawer.drawGauge();
		view.postInvalidate();
	}
}
