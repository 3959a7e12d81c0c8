/*
 * Input filter for the picker's text field. With plain numbers, it keeps only accepted characters
 * and rejects edits that go past the maximum. With displayed labels, it completes the typed prefix
 * to the first matching label.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.NumberKeyListener;

final class PickerKeyListener extends NumberKeyListener {
	final NumberPicker picker;

	PickerKeyListener(NumberPicker picker) {
		this.picker = picker;
	}

	@Override
	protected final char[] getAcceptedChars() {
		return NumberPicker.acceptedChars;
	}

	@Override
	public final CharSequence filter(CharSequence source,
			int start, int end, Spanned dest, int dstart,
			int dend) {
		if (this.picker.displayedValues == null) {
			CharSequence filtered = super.filter(source, start,
					end, dest, dstart, dend);
			// NumberKeyListener returns null when it keeps the input unchanged, so the code falls
			// back to the original characters.
			if (filtered == null) {
				filtered = source.subSequence(start, end);
			}
			// Rebuilds the text as it would read after the edit, with dest[dstart, dend) replaced
			// by the filtered input.
			String str = new StringBuilder(String.valueOf(dest
					.subSequence(0, dstart))).append(filtered)
					.append(
							dest.subSequence(dend, dest
									.length())).toString();
			if ("".equals(str))
				return str;
			// For example, with a maximum of 120, typing 5 after 12 gives 125, which is rejected
			// by returning an empty replacement.
			if (NumberPicker.getSelectedPos(this.picker, str) > this.picker.maxValue)
				return "";
			return filtered;
		}
		String filtered = String.valueOf(source.subSequence(
				start, end));
		// Deletions arrive with an empty source and pass through unchanged.
		if (TextUtils.isEmpty(filtered)) {
			return "";
		}
		String result = new StringBuilder(String.valueOf(dest
				.subSequence(0, dstart))).append(filtered)
				.append(
						dest.subSequence(dend, dest
								.length())).toString();
		String lowerResult = String.valueOf(result).toLowerCase();
		for (String str : this.picker.displayedValues) {
			// Case-insensitive prefix match; the first label in array order wins.
			if (str.toLowerCase().startsWith(lowerResult)) {
				NumberPicker.postSetSelection(this.picker,
						result.length(), str.length());
				// Returns the rest of the matched label from the edit point and selects the
				// completed part. For example, typing p after A with labels Apple and Apricot
				// gives Apple, with ple selected.
				return str.subSequence(dstart, str.length());
			}
		}
		return "";
	}

	@Override
	public final int getInputType() {
		// 1 is InputType.TYPE_CLASS_TEXT, so a text keyboard is offered, which label matching
		// needs.
		return 1;
	}
}
