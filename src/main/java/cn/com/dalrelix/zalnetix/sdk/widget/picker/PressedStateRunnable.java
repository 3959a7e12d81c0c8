/*
 * Drives the highlight of the picker's two step buttons by posting itself on the picker's queue.
 * postTapAction lights a button after the tap timeout and keeps it lit until reset;
 * postPressedAction flashes it once for the pressed-state duration. Type 1 maps to the bottom
 * button and type 2 to the top one. Each post calls reset first, so an earlier pending run of this
 * object is dropped.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

import android.view.ViewConfiguration;

final class PressedStateRunnable implements Runnable {
	private final int incrementCode = 1;
	private final int decrementCode = 2;
	private int buttonType;
	/**
	 * 0 means idle, 1 a tap highlight and 2 a flash; run does nothing in phase 0.
	 */
	private int phase;
	final NumberPicker picker;
	
	PressedStateRunnable(NumberPicker picker) {
		this.picker = picker;
	}

	/**
	 * Returns to idle: clears the phase and type, removes queued runs of this object and clears
	 * the button flags, redrawing the bottom strip if it was lit.
	 */
	public final void reset() {
		this.phase = 0;
		this.buttonType = 0;
		this.picker.removeCallbacks(this);
		if (this.picker.bottomButtonPressed) {
			this.picker.bottomButtonPressed = false;
			this.picker.invalidate(0, this.picker.bottomButtonTop, this.picker.getRight(),
					this.picker.getBottom());
		}
		this.picker.topButtonPressed = false;
		if (this.picker.topButtonPressed) {
			this.picker.invalidate(0, 0, this.picker.getRight(),
					this.picker.topButtonBottom);
		}
	}

	public final void postTapAction(int type) {
		reset();
		this.phase = 1;
		this.buttonType = type;
		this.picker.postDelayed(this, ViewConfiguration.getTapTimeout());
	}

	public final void postPressedAction(int type) {
		reset();
		this.phase = 2;
		this.buttonType = type;
		this.picker.post(this);
	}

	@Override
	public final void run() {
		switch (this.phase) {
		default:
			return;
		// A type other than 1 or 2 falls through to case 2, where it also matches nothing.
		case 1:
			if (this.buttonType == incrementCode) {
				this.picker.bottomButtonPressed = true;
				this.picker.invalidate(0, this.picker.bottomButtonTop,
						this.picker.getRight(), this.picker.getBottom());
				return;
			}
			if (this.buttonType == decrementCode) {
				this.picker.topButtonPressed = true;
				this.picker.invalidate(0, 0, this.picker.getRight(),
						this.picker.topButtonBottom);
				return;
			}
		case 2:
			if (this.buttonType == incrementCode) {
				// The first run turns the highlight on and re-posts itself. The second run finds
				// it on, turns it off and does not re-post, which gives one flash.
				if (!this.picker.bottomButtonPressed) {
					this.picker.postDelayed(this, ViewConfiguration
							.getPressedStateDuration());
				}
				this.picker.bottomButtonPressed = (!this.picker.bottomButtonPressed);
				this.picker.invalidate(0, this.picker.bottomButtonTop,
						this.picker.getRight(), this.picker.getBottom());
				return;
			}
			if (this.buttonType == decrementCode) {
				if (!this.picker.topButtonPressed) {
					this.picker.postDelayed(this, ViewConfiguration
							.getPressedStateDuration());
				}
				this.picker.topButtonPressed = (!this.picker.topButtonPressed);
				this.picker.invalidate(0, 0, this.picker.getRight(),
						this.picker.topButtonBottom);
				return;
			}
		}
	}
}
