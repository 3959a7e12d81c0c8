/*
 * Fetches the detail of one fund through the inherited netDialogDo. netGetFundDetailInfo encodes
 * the caller's request, builds the URI with ResultStatusHandler.createUri and passes it with code
 * 250. Unlike the list receivers, datas holds a single ProductInfoEntity rather than a List.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;

import java.io.Serializable;

/**
 * 单个产品页面
 */
public class ProductInfoNetRecevier extends AbstractLoginedNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	public static final transient int requestGetFundDetailInfo = 250;

	public ProductInfoEntity datas;

	/**
	 * A null requestEncodable throws NullPointerException here, before netDialogDo runs.
	 */
	public void netGetFundDetailInfo(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		netDialogDo(requestGetFundDetailInfo, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/Funds/GetFundDetailInfo", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}

}
