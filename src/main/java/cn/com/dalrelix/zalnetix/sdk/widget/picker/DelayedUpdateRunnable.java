/*
 * Deferred task that refreshes the picker's display and then marks the picker as updated through
 * NumberPicker.markUpdated.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

final class DelayedUpdateRunnable implements Runnable {
	final NumberPicker picker;

	DelayedUpdateRunnable(NumberPicker picker) {
		this.picker = picker;
	}

	@Override
	public final void run() {
		this.picker.updateDisplay();
		NumberPicker.markUpdated(this.picker, true);
	}
}
