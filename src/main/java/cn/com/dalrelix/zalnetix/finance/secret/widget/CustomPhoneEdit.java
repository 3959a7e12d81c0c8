/*
 * An EditText that reinserts dashes into its digits each time it draws and the dash-free text has
 * changed. It strips every "-", regroups the digits, writes them back, and moves the caret to the
 * end. lastDigits stores the dash-free form, which stops the redraw caused by setText from
 * formatting again.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.EditText;

public class CustomPhoneEdit extends EditText {
	
	private String lastDigits = "";

	public CustomPhoneEdit(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomPhoneEdit(Context context) {
		super(context);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		String text = getText().toString();		
		String digits = text.replace("-", "");
		if(!lastDigits.equals(digits)){
			
			lastDigits = digits;
			
			StringBuilder formattedText = new StringBuilder();
			for (int i = 0; i < digits.length(); i++) {
				// A dash goes after each character whose index is a nonzero multiple of 3, so
				// "12345" becomes "1234-5".
				if(i % 3 == 0 && i != 0)
					formattedText.append(digits.charAt(i)).append("-");
				else
					formattedText.append(digits.charAt(i));
			}

			setText(formattedText);
			setSelection(formattedText.length());
		}		
		super.onDraw(canvas);
	}
}
