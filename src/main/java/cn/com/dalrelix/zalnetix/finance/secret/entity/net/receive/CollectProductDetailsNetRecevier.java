/*
 * Fetches one fund's detail information. It builds the Funds detail URI from the encoded request
 * and passes it to the inherited netDo under id 212. Unlike most receivers in this package, it
 * goes through netDo rather than netDialogDo.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoExtraEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;

public class CollectProductDetailsNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	private static final long serialVersionUID = -3446480845934577798L;

	/**
	 * The same value, 212, is used by requestGetProductCollection in CollectProductNetRecevier.
	 */
	public static final transient int requestGetFundDetailInfo = 212;
	
	public ProductInfoExtraEntity datas ;

	public void netGetFundDetailInfo(Context context,RequestEncodable request,ResponseListener listener)
	{
		this.netDo(requestGetFundDetailInfo,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/Funds/GetFundDetailInfo", request.toEncodeRequest(),null), listener,false);
	}
	
}
