/*
 * Fetches the check-alert data through the inherited netDo. netGetCheckAlert encodes the caller's
 * RequestEncodable, builds the URI with ResultStatusHandler.createUri and passes it with code 901.
 * The reply is typed as a HomeAccoutInfoEntity in datas.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.HomeAccoutInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;

import java.io.Serializable;

/**
 * home界面和校验部分的接口
 */
public class HomeAccoutInfoNetRecevier extends AbstractLoginedNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	public static final transient int requestGetCheckAlert = 901;

	public HomeAccoutInfoEntity datas;

	/**
	 * Goes through netDo, not netDialogDo as GetTreasureRepotNetRecevier does; toEncodeRequest
	 * runs first, so a null requestEncodable throws NullPointerException here.
	 */
	public void netGetCheckAlert(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		netDo(requestGetCheckAlert, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/Warning/GetCheckAlert", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}

}
