/*
 * Clears cached data off the UI thread while a blocking wait dialog is shown. onPreExecute builds
 * and shows the dialog, and doInBackground passes the first execute argument, a list of strings,
 * to FinanceSecretApplication.clearCaches. onPostExecute then reports the boolean result as a
 * toast and dismisses the dialog. The dialog field is set in onPreExecute and dismissed in
 * showClearResult, so those two must run in that order.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.popup.DialogHelper;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

import java.util.List;

/**
 * 异步清理数据
 *
 */
public class AutoClearTask extends AsyncTask {

   
    /**
     * Inflated wait layout that holds the message text shown in the dialog.
     */
    protected View                  contentView;

    /** locked */
    protected Dialog                dialog;

    protected TextView              toastText;

    public AutoClearTask(Context context) {
        this.context = context;
       
    }

   

    /** cnotext */
    protected Context context;
    
    

	@Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Inflated without a parent because it becomes the content of the dialog created below.
        contentView = LayoutInflater.from(context).inflate(R.layout.main_common_wait_toast, null);

        toastText = (TextView) contentView.findViewById(R.id.toast_text);

        toastText.setText(context.getResources().getString(R.string.please_waiting));

        dialog = DialogHelper.createCenterDialog(context, contentView);
        // Neither the back key nor an outside tap can dismiss the dialog, so it stays until the
        // result is shown.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 开始清理
     */
    protected Boolean clearData(List<String>... parmas) {
        // Only the first list is used; any further arguments are ignored.
        List<String> preReversedData = parmas[0];
        boolean funSucced = FinanceSecretApplication.clearCaches(preReversedData);
        return funSucced;
    }

    /**
     * 展示结果
     */
    protected void showClearResult(Boolean optSuccess) {
        super.onPostExecute(optSuccess);
        // A false result from clearCaches shows the failure message, and true shows the success
        // message.
        if (!optSuccess) {
            new ToastHelper(context, context.getResources().getString(R.string.setting_clear_failed));
            ToastHelper.show();
        } else {
        	new ToastHelper(context, context.getResources().getString(R.string.setting_clear_successed));
            ToastHelper.show();
        }
        // Closes the dialog opened in onPreExecute, after the toast has been shown.
        dialog.dismiss();
    }


	@Override
	protected Object doInBackground(Object... params) {
		// The raw params array is cast to an array of string lists so it can reach clearData.
		return  clearData((List<String>[])params);
	}



	@Override
	protected void onPostExecute(Object result) {
		Boolean optSuccess = (Boolean)result;
		showClearResult(optSuccess);
	}

   

}
