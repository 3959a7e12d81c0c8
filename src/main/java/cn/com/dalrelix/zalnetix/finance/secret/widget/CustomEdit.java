/*
 * An EditText that regroups its digits with a delimiter each time it draws and the text has
 * changed. onDraw strips the delimiter, drops one leading zero, and reformats the number with
 * DecimalFormat grouping. It then writes the result back and moves the caret by the change in
 * length. The lastText field keeps the formatted string so that the redraw caused by setText does
 * not format the text again. getTextOld returns the plain digits for callers.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Editable;
import android.text.method.ArrowKeyMovementMethod;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.widget.EditText;

import java.text.DecimalFormat;

public class CustomEdit extends EditText {

	DecimalFormat formatter;
	private String delimiter = ",";
	/**
	 * Holds the last string this view formatted. While it is null, as at the start, the length
	 * difference is measured from 0.
	 */
	String lastText=null;


	public CustomEdit(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFormatter();
	}

	public CustomEdit(Context context) {
		super(context);
		initFormatter();
	}


	private void initFormatter(){
		// There are no fraction digits, so a decimal value is rounded to a whole number when it is
		// formatted.
		formatter = new DecimalFormat("#,###,###,###");
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int selection = getSelectionStart();
		String text = getText()+"";
		String lastText2 = text;
		if (lastText2!=null && !lastText2.equals(lastText)){
			String str1 = text.replace(getDelimiter(), "");
			// Only one leading zero is removed, so "0" becomes empty and "007" becomes "07", which
			// then formats as "7".
			if(str1.length()>0&&String.valueOf(str1.charAt(0)).equals("0")){
				str1 = str1.substring(1);
			}
			if (!"".equals(str1)) {
				try {
					// If parsing fails the delimiter-free text is kept as it is, and the empty
					// catch keeps drawing going.
					str1 = formatter.format(Double.parseDouble(str1));
				} catch (Exception e) {
				}
			}
			int lastTextLength = 0;
			if(lastText!=null){
				lastTextLength = lastText.length();
			}
			int textLength = str1.length();
			// Set before setText, so the redraw that setText triggers finds equal text and skips
			// this block.
			lastText = str1;
			setText(str1);
			// Example: lastText "123" with the caret at 4 after typing "4" gives "1,234". The
			// difference is 5 − 3 = 2, so the caret goes to 2 − 1 + 4 = 5, the end.
			if(textLength-lastTextLength>0){
				setSelection(clampSelection(textLength-lastTextLength-1+selection));
			}else if(textLength-lastTextLength==0){
				setSelection(clampSelection(selection));
			}else if(textLength-lastTextLength<0){
				setSelection(clampSelection(textLength-lastTextLength+1+selection));
			}
		}
		super.onDraw(canvas);
	}

	@Override
	public void setSelection(int index) {
		super.setSelection(index);
	}

	@Override
	protected boolean getDefaultEditable() {
		return true;
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		super.setText(text, type);
	}

	@Override
	protected MovementMethod getDefaultMovementMethod() {
		return ArrowKeyMovementMethod.getInstance();
	}

	/**
	 * Keeps a computed caret inside [0, text length], since the length adjustments above can
	 * overshoot either end.
	 */
	private int clampSelection(int selection){
		if(selection<0){
			selection=0;
		}else if(selection>getText().length()){
			selection= getText().length();
		}
		return selection;
	}

	@Override
	public Editable getText() {
		return super.getText();
	}

	/**
	 * Removes literal commas with a regex replace. The null check never fires, because string
	 * concatenation always yields a non-null string.
	 */
	public String getTextOld() {
		String text = getText()+"";
		if(text!=null)
			text = text.replaceAll(",", "");
		return text;
	}

	public String getDelimiter() {
		return delimiter;
	}

	public void setDelimiter(String delimiter) {
		this.delimiter = delimiter;
	}
}
