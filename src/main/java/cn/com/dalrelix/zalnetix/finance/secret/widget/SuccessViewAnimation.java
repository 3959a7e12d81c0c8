/*
 * Animates a FinaceSuccessView's sketch pad from 0 up to the view's progress. Each frame sets the
 * pad to progress times the interpolated time, truncated, then posts a redraw; with progress 80 at
 * time 0.5 the pad shows 40.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class SuccessViewAnimation extends Animation {
    final FinaceSuccessView successView;

    public SuccessViewAnimation(FinaceSuccessView successView){
        super();
        this.successView = successView;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);

        Float progress = successView.progress * interpolatedTime;
        int progressInt = progress.intValue();

        successView.sketchPad.setProgress(progressInt);
        
        successView.postInvalidate();
    }

}
