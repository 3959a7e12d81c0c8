/*
 * Shows a bottom dialog with an after-hour picker, a text view and a confirm button, built on the
 * first show() and reused after that. The picker reports each choice to AfterHourChangeListener,
 * which writes selectedValue and selectedUnit here. AfterHourConfirmListener reads those two
 * fields when the user confirms.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.popup.DialogHelper;

/**
 * AfterHourPicker 选择弹出框辅助类
 *
 */
public final class AfterHourDialog {

	/**
	 * Receives the chosen value and unit through onItems; when null, confirming only closes the
	 * dialog.
	 */
	protected SelectionCallback listener;
	protected Context context;
	protected String selectedValue;	
	protected String selectedUnit;	
	Dialog dialog;
	
	public AfterHourDialog(Context context, SelectionCallback listener) {
		this.context = context;
		this.listener = listener;
	}
	
	/**
	 * 显示弹出框, 首次调用时创建.
	 */
	public AfterHourDialog show(){
		
		if(dialog == null){
			
			View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_afterhour, null);
			
			final Button sure = (Button) view.findViewById(R.id.datepicker_sure);
			final TextView textView = (TextView) view.findViewById(R.id.datepicker_text);
			final AfterHourPicker afterHourPicker = (AfterHourPicker) view.findViewById(R.id.datepicker);
			
			dialog = DialogHelper.createBottomDialog(context, view);
			
			// The listener must be set before fireValueChanged, or any notification that call
			// sends would find no listener.
			afterHourPicker.setOnAfterHourChangedListener(new AfterHourChangeListener(this, textView));
			afterHourPicker.fireValueChanged();
			
			/**
			 * 确定按钮监听器.
			 */
			sure.setOnClickListener(new AfterHourConfirmListener(this, afterHourPicker));
		}
		// Later calls skip the build and re-show the same dialog, so the picker keeps its earlier
		// position.
		dialog.show();
		return this;
	}
}
