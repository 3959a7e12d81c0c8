/*
 * Auto-repeat step: each run moves the value one step in the increment direction and re-posts
 * itself after repeatDelay.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

final class RepeatRunnable implements Runnable {
	final NumberPicker picker;

	boolean increment;

	RepeatRunnable(NumberPicker picker) {
		this.picker = picker;
	}

	@Override
	public final void run() {
		NumberPicker.changeValueByOne(this.picker, increment);
		NumberPicker target = this.picker;
		long l = this.picker.repeatDelay;
		target.postDelayed(this, l);
	}
}
