/*
 * Shows a bottom dialog with yes, no and cancel rows, built on the first show() and reused after
 * that. YesClickListener and NoClickListener each store their row's text in selectedAnswer and
 * report it to the callback before closing the dialog. CancelClickListener only closes it. All
 * three close the dialog through dismiss().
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
 * 是/否选择框
 *
 */
public final class YesNoDialog {

	protected SelectionCallback listener;
	protected Context context;
	/**
	 * Text of the last yes or no row clicked; null until a click, and left unchanged by cancel.
	 */
	protected String selectedAnswer;
	Dialog dialog;
	
	public YesNoDialog(Context context, SelectionCallback listener) {
		this.context = context;
		this.listener = listener;
	}
	
	/**
	 * 显示弹出框, 首次调用时创建.
	 */
	public YesNoDialog show(){
		
		if(dialog == null){
			// Reset only on first build; a reused dialog keeps the last answer until a new click.
			selectedAnswer = null;
			// 加载dialog_choose_yesorno视图.
			View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_yesorno, null);
			
			final RelativeLayout yesLayout = (RelativeLayout) view.findViewById(R.id.yesLayout);
			final TextView yesText = (TextView) view.findViewById(R.id.yes);
			final RelativeLayout noLayout = (RelativeLayout) view.findViewById(R.id.noLayout);
			final TextView noText = (TextView) view.findViewById(R.id.no);
			final RelativeLayout cancelLayout = (RelativeLayout) view.findViewById(R.id.cancelLayout);
			
			dialog = DialogHelper.createBottomDialog(context, view);
			
			/**
			 * 确定按钮监听器.
			 */
			yesLayout.setOnClickListener(new YesClickListener(this, yesText));

			// Each listener holds its own row's text view, so the label of the row clicked decides
			// the stored answer.
			noLayout.setOnClickListener(new NoClickListener(this, noText));

			// Cancel never calls the callback, so the caller learns nothing when the user backs
			// out.
			cancelLayout.setOnClickListener(new CancelClickListener(this));
			
		}
		dialog.show();
		return this;
	}

	/**
	 * 关闭弹出框.
	 */
	public YesNoDialog dismiss(){
		// Checked because dismiss() may be called before the first show() has built the dialog.
		if( dialog != null){
			dialog.dismiss();
		}
		return this;
	}
}
