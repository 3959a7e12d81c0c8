/*
 * Deferred selection for the picker's text field. Set selectionStart and selectionEnd before
 * posting it, because run reads them when it executes.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

final class SelectionRunnable implements Runnable {
	final NumberPicker picker;

	int selectionStart;

	int selectionEnd;

	SelectionRunnable(NumberPicker picker) {
		this.picker = picker;
	}

	@Override
	public final void run() {
		picker.inputText.setSelection(selectionStart, selectionEnd);
	}
}
