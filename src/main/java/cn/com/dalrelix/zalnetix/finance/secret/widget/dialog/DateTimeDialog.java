/*
 * Shows a bottom dialog with a DateTimePicker, a text view and a confirm button, built on the
 * first show() and reused after that. DateTimeChangeListener stores each picked moment in
 * selectedTime and updates the text. DateTimeConfirmListener formats selectedTime and passes it to
 * the callback. Both listeners share one formatter.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.picker.DateTimePicker;
import cn.com.dalrelix.zalnetix.sdk.widget.popup.DialogHelper;

import java.text.SimpleDateFormat;

/**
 * 选择时间弹出框辅助类
 * 
 *
 */
public final class DateTimeDialog {

	protected SelectionCallback listener;
	protected Context context;
	/**
	 * Epoch milliseconds of the last picker change; null until the change listener first runs.
	 */
	protected Long selectedTime;
	Dialog dialog;

	public DateTimeDialog(Context context, SelectionCallback listener) {
		this.context = context;
		this.listener = listener;
	}

	/**
	 * 显示弹出框, 首次调用时创建.
	 */
	public DateTimeDialog show() {

		if (dialog == null) {
			// Cleared only when the dialog is first built, so later shows keep the previous
			// selection.
			selectedTime = null;
			// 加载dialog_choose_time视图.
			View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_time, null);
			// One formatter serves both listeners, so the shown text and the string sent to the
			// callback use the same pattern.
			final SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");

			final Button sure = (Button) view.findViewById(R.id.datepicker_sure);
			final TextView textView = (TextView) view.findViewById(R.id.datepicker_text);
			final DateTimePicker datePicker = (DateTimePicker) view.findViewById(R.id.datepicker);

			dialog = DialogHelper.createBottomDialog(context, view);

			datePicker.setOnDateTimeChangedListener(new DateTimeChangeListener(this, format, textView));

			// Runs after the listener is attached, so any notification it sends can fill
			// selectedTime and the text before the user moves the picker.
			datePicker.notifyListeners();
			/**
			 * 确定按钮监听器.
			 */
			sure.setOnClickListener(new DateTimeConfirmListener(this, format, datePicker));

		}
		dialog.show();
		return this;
	}

}
