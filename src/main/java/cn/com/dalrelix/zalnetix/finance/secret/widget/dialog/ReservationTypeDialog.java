/*
 * Shows a bottom dialog for choosing a reservation type, built on the first show() and reused
 * after that. ReservationTypeChangeListener stores the picker's value and unit here and updates
 * the text. ReservationTypeConfirmListener passes them to the callback when the user confirms.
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
 * 选择预约方式
 */
public final class ReservationTypeDialog {

	protected SelectionCallback listener;
	protected Context context;
	protected String selectedValue;	
	/**
	 * Set together with selectedValue and passed with it to onItems; only selectedValue is checked
	 * before confirming.
	 */
	protected String selectedUnit;
	Dialog dialog;
	
	public ReservationTypeDialog(Context context, SelectionCallback listener) {
		this.context = context;
		this.listener = listener;
	}
	
	/**
	 * 显示弹出框, 首次调用时创建.
	 */
	public ReservationTypeDialog show(){
		
		if(dialog == null){
			// 加载dialog_choose_resertype视图.
			View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_resertype, null);
			
			final Button sure = (Button) view.findViewById(R.id.typepicker_sure);
			final TextView textView = (TextView) view.findViewById(R.id.typepicker_text);
			final ReservationTypePicker typePicker = (ReservationTypePicker) view.findViewById(R.id.typepicker);
			
			dialog = DialogHelper.createBottomDialog(context, view);
			
			// The listener must be attached before fireValueChanged, or any notification that call
			// sends would be lost.
			typePicker.setOnReservationTypeChangedListener(new ReservationTypeChangeListener(this, textView));
			typePicker.fireValueChanged();
			
			/**
			 * 确定按钮监听器.
			 */
			sure.setOnClickListener(new ReservationTypeConfirmListener(this, typePicker));
		}
		// Later calls re-show the same dialog without rebuilding it, so the earlier selection
		// remains.
		dialog.show();
		return this;
	}
}
