/*
 * Touch listener that records where a touch starts and, once a move is mostly horizontal and
 * longer than 10 pixels, stops the parent from intercepting the gesture; lifting the finger lets
 * the parent intercept again.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import android.view.MotionEvent;
import android.view.View;

final class ParentScrollTouchListener implements View.OnTouchListener
{

	final HomePageAdvisorOrderFragment f_;
	private double downX;
	private double downY;

	ParentScrollTouchListener(HomePageAdvisorOrderFragment homePageAdvisorOrderFragment)
	{
		this.f_ = homePageAdvisorOrderFragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				downX = event.getX();
				downY = event.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				// Example: a move of dx 15, dy 5 blocks the parent, while dx 15, dy 20 or dx 8
				// does not.
				double moveY = event.getY() - downY;
				double moveX = event.getX() - downX;
				// Horizontal drag: keep the parent from taking over the gesture
				if (Math.abs(moveX) > 10 && Math.abs(moveX) > Math.abs(moveY) && v.getParent() != null)
				{
					v.getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
			case MotionEvent.ACTION_UP:
				v.getParent().requestDisallowInterceptTouchEvent(false);
				break;
			default:
				break;
		}
		// Returning true keeps the framework from calling onTouchEvent itself, so it is called
		// here to let the view still handle every event.
		v.onTouchEvent(event);
		return true;
	}
}
