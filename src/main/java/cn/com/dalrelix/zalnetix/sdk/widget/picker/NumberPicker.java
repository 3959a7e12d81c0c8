/*
 * Keeps an int value between minValue and maxValue and shows it in an EditText, either as the
 * number or as the displayedValues entry at value - minValue. Button clicks, long-press repeats
 * and typed input all end in setValueInternal, which wraps the value into range, redraws the text
 * and notifies the listener. setValue, setMinValue and setMaxValue change the value without
 * notifying. The static helpers take the picker as a parameter and act on its private fields, and
 * repeat stepping is cancelled on touch up, cancel or detach.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;

/**
 * 数字选择器: 上下两个按钮加减当前值(长按连续加减), 中间的输入框显示当前值或对应的显示文字, 也可直接输入.
 * 值在[minValue, maxValue]内循环.
 */
public class NumberPicker extends LinearLayout {

	/** 输入框接受的字符 */
	static final char[] acceptedChars = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' };

	// 长按时每步的间隔
	private static final long DEFAULT_REPEAT_DELAY = 300;

	final EditText inputText;

	/**
	 * When non-null, it must hold an entry for every value from minValue to maxValue, because
	 * updateDisplay indexes it by value - minValue.
	 */
	String[] displayedValues;
	int maxValue;
	private int minValue;
	private int value;
	long repeatDelay = DEFAULT_REPEAT_DELAY;

	/** Pressed flags and edges of the top and bottom buttons, as PressedStateRunnable uses them. */
	boolean topButtonPressed;
	boolean bottomButtonPressed;
	int topButtonBottom;
	int bottomButtonTop;

	private final View incrementButton;
	private final View decrementButton;
	private OnValueChangedListener onValueChangedListener;
	private RepeatRunnable repeatRunnable;
	private SelectionRunnable selectionRunnable;
	private final DelayedUpdateRunnable delayedUpdateRunnable = new DelayedUpdateRunnable(this);
	// false while a DelayedUpdateRunnable is pending
	private boolean displayUpdated = true;

	public NumberPicker(Context context) {
		this(context, null);
	}

	public NumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// The layout must be inflated into this view before the findViewById calls below.
		inflate(context, R.layout.sdk_numberpicker, this);

		OnClickListener clickListener = new ButtonClickListener(this);
		OnLongClickListener longClickListener = new ButtonLongClickListener(this);
		incrementButton = findViewById(R.id.increment);
		incrementButton.setOnClickListener(clickListener);
		incrementButton.setOnLongClickListener(longClickListener);
		decrementButton = findViewById(R.id.decrement);
		decrementButton.setOnClickListener(clickListener);
		decrementButton.setOnLongClickListener(longClickListener);

		inputText = (EditText) findViewById(R.id.numberpicker_input);
		inputText.setOnFocusChangeListener(new FocusChangeListener(this));
		inputText.setFilters(new InputFilter[] { new PickerKeyListener(this) });
		inputText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		// Shows 0 until a range or a value is set.
		updateDisplay();
	}

	public void setOnValueChangedListener(OnValueChangedListener onValueChangedListener) {
		this.onValueChangedListener = onValueChangedListener;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		setValueInternal(value, false);
	}

	/**
	 * Clamps rather than wraps: a value below the new minimum becomes the minimum, and a maximum
	 * below it is raised to match.
	 */
	public void setMinValue(int minValue) {
		this.minValue = minValue;
		if (maxValue < minValue) {
			maxValue = minValue;
		}
		if (value < minValue) {
			value = minValue;
		}
		updateDisplay();
	}

	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
		if (minValue > maxValue) {
			minValue = maxValue;
		}
		if (value > maxValue) {
			value = maxValue;
		}
		updateDisplay();
	}

	/**
	 * 设置显示的文字, 第i项对应值minValue + i; null则显示数字.
	 */
	public void setDisplayedValues(String[] displayedValues) {
		this.displayedValues = displayedValues;
		// Text input lets getSelectedPos match typed prefixes of the displayed strings.
		inputText.setRawInputType(displayedValues != null ? InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS : InputType.TYPE_CLASS_NUMBER);
		updateDisplay();
	}

	/**
	 * 输入框显示当前值.
	 */
	void updateDisplay() {
		if (displayedValues == null) {
			inputText.setText(String.valueOf(value));
		} else {
			inputText.setText(displayedValues[value - minValue]);
		}
		inputText.setSelection(inputText.getText().length());
	}

	/**
	 * 按钮操作前先收起软键盘.
	 */
	void prepareForButtonAction() {
		InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null && inputMethodManager.isActive(inputText)) {
			inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
		}
	}

	private void setValueInternal(int current, boolean notify) {
		if (maxValue > minValue) {
			// 超出范围的值循环回到范围内, 例如59再加一得到0
			int range = maxValue - minValue + 1;
			// Java's % keeps the sign of the dividend, so it is applied twice. With range 0 to 59,
			// 60 gives (60 % 60 + 60) % 60 = 0 and -1 gives (-1 % 60 + 60) % 60 = 59.
			current = minValue + ((current - minValue) % range + range) % range;
		} else {
			// With a single allowed value, every request lands on it.
			current = minValue;
		}
		int previous = value;
		value = current;
		updateDisplay();
		// setValue passes notify false, so only button and typed changes reach the listener, and
		// only when the value really changed.
		if (notify && previous != current && onValueChangedListener != null) {
			onValueChangedListener.onValueChanged(this, previous, current);
		}
		invalidate();
	}

	static void changeValueByOne(NumberPicker picker, boolean increment) {
		picker.setValueInternal(picker.value + (increment ? 1 : -1), true);
	}

	/**
	 * 长按: delay毫秒后开始每repeatDelay加减一次, 直到松手.
	 */
	static void startLongPressChange(NumberPicker picker, boolean increment, long delay) {
		// One runnable is reused. Removing its pending post before reposting keeps a single repeat
		// chain, and the latest press sets the direction.
		if (picker.repeatRunnable == null) {
			picker.repeatRunnable = new RepeatRunnable(picker);
		} else {
			picker.removeCallbacks(picker.repeatRunnable);
		}
		picker.repeatRunnable.increment = increment;
		picker.postDelayed(picker.repeatRunnable, delay);
	}

	static void markUpdated(NumberPicker picker, boolean updated) {
		picker.displayUpdated = updated;
	}

	/**
	 * 输入框失去焦点时取输入的值; 输入为空则恢复当前值.
	 */
	static void validateInputView(NumberPicker picker, View view) {
		String str = String.valueOf(((TextView) view).getText());
		if (TextUtils.isEmpty(str)) {
			// 焦点变化处理完后再恢复显示
			if (picker.displayUpdated) {
				picker.displayUpdated = false;
				picker.post(picker.delayedUpdateRunnable);
			}
		} else {
			// Typed values outside the range wrap: with range 0 to 59, typing 75 gives 15.
			picker.setValueInternal(getSelectedPos(picker, str), true);
		}
	}

	/**
	 * 输入文字对应的值: 数字直接取值, 有显示文字时取第一个以它开头的项; 都不符合时为minValue.
	 */
	static int getSelectedPos(NumberPicker picker, String value) {
		// Case-insensitive prefix match where the first hit wins: with displayedValues {"Jan",
		// "Feb"} and minValue 1, typing "f" gives 2.
		if (picker.displayedValues != null) {
			String lowerValue = value.toLowerCase();
			for (int i = 0; i < picker.displayedValues.length; i++) {
				if (picker.displayedValues[i].toLowerCase().startsWith(lowerValue)) {
					return picker.minValue + i;
				}
			}
		}
		// Also reached when no displayed string matches, so a number typed over displayed strings
		// still counts.
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			// Text that does not parse, including numbers too large for an int, falls back to
			// minValue.
			return picker.minValue;
		}
	}

	static void postSetSelection(NumberPicker picker, int start, int end) {
		// The selection is applied on a later pass of the message queue. A newer request replaces
		// a pending one, so only the last start and end are used.
		if (picker.selectionRunnable == null) {
			picker.selectionRunnable = new SelectionRunnable(picker);
		} else {
			picker.removeCallbacks(picker.selectionRunnable);
		}
		picker.selectionRunnable.selectionStart = start;
		picker.selectionRunnable.selectionEnd = end;
		picker.post(picker.selectionRunnable);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int action = event.getActionMasked();
		// 松手时停止长按的连续加减
		if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && repeatRunnable != null) {
			removeCallbacks(repeatRunnable);
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Recorded after every layout, so these edges match the buttons' current bounds.
		topButtonBottom = incrementButton.getBottom();
		bottomButtonTop = decrementButton.getTop();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Drops a queued repeat step so stepping does not go on while the view is detached.
		if (repeatRunnable != null) {
			removeCallbacks(repeatRunnable);
		}
	}
}
