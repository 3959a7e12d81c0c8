/*
 * Fetches user login info with an HTTPS GET whose query string is the encoded request, sent
 * through netDialogDo under request code 200. The datas field is typed as a UserModel.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;
import java.net.URI;

import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.BaseNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;

public class UserLoginedNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	public static final transient int requestGetUserLogin = 200;
	private static final transient long serialVersionUID = -3446480845934577798L;

	public UserModel datas;

	/**
	 * The body is empty and does not call super, so whatever the base class does in
	 * doDifferentResonseType does not run for this receiver.
	 */
	@Override
	protected void doDifferentResonseType(BaseNetRecevier httpSender) {
		
	}


	public void netGetUserLogin(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		URI uri = ResultStatusHandler.createUri(
				"https", "www.finance-api.example/webapi", -1,
				"/api/UserLogin/GetUserLoginInfo",
				requestEncodable.toEncodeRequest(), null);

		netDialogDo(requestGetUserLogin, context, uri, responseListener, false);
	}


}
