/*
 * Shows a bottom dialog with a ProvincePicker, a text view and a confirm button, built on the
 * first show() and reused after that. ProvinceChangeListener writes selectedProvince and updates
 * the text. ProvinceConfirmListener reads selectedProvince to report it and close the dialog.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.picker.ProvincePicker;
import cn.com.dalrelix.zalnetix.sdk.widget.popup.DialogHelper;

/**
 * 选择地点弹出框辅助类
 *
 */
public final class ProvinceDialog {

	protected SelectionCallback listener;
	protected Context context;
	/**
	 * Last province the picker reported; null until the first report.
	 */
	protected String selectedProvince;	
	Dialog dialog;
	
	public ProvinceDialog(Context context, SelectionCallback listener) {
		this.context = context;
		this.listener = listener;
	}
	
	/**
	 * 显示弹出框, 首次调用时创建.
	 */
	public ProvinceDialog show(){
		
		if(dialog == null){
			
			View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_palce, null);
			
			final Button sure = (Button) view.findViewById(R.id.provincepicker_sure);
			final TextView textView = (TextView) view.findViewById(R.id.provincepicker_text);
			final ProvincePicker provincePicker = (ProvincePicker) view.findViewById(R.id.provincepicker);
			
			dialog = DialogHelper.createBottomDialog(context, view);
			
			provincePicker.setOnProvinceChangedListener(new ProvinceChangeListener(this, textView));
			// Called after the listener is set, so any notification it sends fills
			// selectedProvince and the text right away.
			provincePicker.notifyListeners();
			
			/**
			 * 确定按钮监听器.
			 */
			sure.setOnClickListener(new ProvinceConfirmListener(this, provincePicker));
		}
		// Runs on every call; only the first call builds the view, so the picker keeps its
		// position between shows.
		dialog.show();
		return this;
	}
}
