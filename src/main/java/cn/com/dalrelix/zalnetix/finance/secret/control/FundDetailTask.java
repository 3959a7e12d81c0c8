/*
 * An AsyncTask that requests one fund's details for the logged-in user. doInBackground builds a
 * signed request from the fund id, user id and register type and passes it to
 * CollectProductDetailsNetRecevier with a FundDetailCallback. The task's own result is null; the
 * details reach the app through the event that the callback posts.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

public class FundDetailTask extends AsyncTask {

	/**
	 * Supplies awbFundID, the fund id sent as the fundId parameter.
	 */
	ProductInfoEntity productInfo;
	protected Context context;
	public FundDetailTask(Activity context2,
			ProductInfoEntity productInfo) {
		this.context=context2;
		this.productInfo=productInfo;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object... params) {
		UserModel user=FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		// With no current user nothing is requested, and the task ends with a null result.
		if(user!=null)
		{
			Long iD = user.getId();
			String userType=cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper.getRegisterTypeDescrible();
		CommonSender sender=new CommonSender();
			sender.put("fundId", productInfo.awbFundID);
			Log.d("fundId", productInfo.awbFundID);
			sender.put("userId", iD);
			sender.put("userType", userType);
			// The app's signature MD5 goes into the request's code field, alongside the
			// parameters.
			String signatureMd5=RootApplication.getSignatureMd5();
			BeanLoginedRequest beanLoginedRequest=new BeanLoginedRequest(sender);
			beanLoginedRequest.code = signatureMd5;
	        cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.CollectProductDetailsNetRecevier recevier=new cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.CollectProductDetailsNetRecevier();
	        recevier.netGetFundDetailInfo(context, beanLoginedRequest, new FundDetailCallback(FundDetailTask.this));
		}
		return null;  
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute((Void) result);
		
	}
	
}
