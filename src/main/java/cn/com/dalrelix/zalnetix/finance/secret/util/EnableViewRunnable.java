/*
 * Runnable that CommonHelper.disableViewForMillis posts with a delay, setting the view enabled and
 * clickable again when it runs.
 */
package cn.com.dalrelix.zalnetix.finance.secret.util;

import android.view.View;

/**
 * 恢复View可触摸的Runnable特定实现类
 */
final class EnableViewRunnable implements Runnable {

	//需要设置的View
	private final View view;

	/**
	 * 构造函数
	 * @param view 设置的view
	 */
	EnableViewRunnable(View view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.setEnabled(true);
		view.setClickable(true);
	}

}
