/*
 * Shows a bottom dialog with male, female and cancel rows, built on the first show() and reused
 * after that. The male and female rows get selection listeners built with this dialog, that row's
 * text view and the row itself. The cancel row gets a dismiss listener. dismiss() closes the
 * dialog without discarding it, so the next show() reuses it.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.popup.DialogHelper;

/**
 * 性别选择框
 *
 */
public final class SexDialog {

	protected SelectionCallback listener;
	protected Context context;
	/**
	 * Cleared only when the dialog is first built; later shows keep whatever value it has.
	 */
	protected String selectedSex;
	Dialog dialog;
	
	public SexDialog(Context context, SelectionCallback listener) {
		this.context = context;
		this.listener = listener;
	}
	
	/**
	 * 显示弹出框, 首次调用时创建.
	 */
	public SexDialog show(){
		
		if(dialog == null){
			selectedSex = null;
			// 加载dialog_choose_sex视图.
			View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_sex, null);
			
			final RelativeLayout boyLayout = (RelativeLayout) view.findViewById(R.id.boyLayout);
			final TextView boyText = (TextView) view.findViewById(R.id.boy);
			final RelativeLayout girlLayout = (RelativeLayout) view.findViewById(R.id.girlLayout);
			final TextView girlText = (TextView) view.findViewById(R.id.girl);
			final RelativeLayout cancelLayout = (RelativeLayout) view.findViewById(R.id.cancelLayout);
			
			dialog = DialogHelper.createBottomDialog(context, view);
			
			/**
			 * 确定按钮监听器.
			 */
			boyLayout.setOnClickListener(new TextSelectClickListener(this, boyText, boyLayout));

			// The female row uses its own listener class and receives its own text view and
			// layout.
			girlLayout.setOnClickListener(new TextSelectClickListenerAlt(this, girlText, girlLayout));

			// The cancel row gets a listener built with only this dialog.
			cancelLayout.setOnClickListener(new SexDialogDismissListener(this));
			
		}
		dialog.show();
		return this;
	}

	/**
	 * 关闭弹出框.
	 */
	public SexDialog dismiss(){
		// Checked because dismiss() may be called before show() has built the dialog.
		if( dialog != null){
			dialog.dismiss();
		}
		return this;
	}
}
