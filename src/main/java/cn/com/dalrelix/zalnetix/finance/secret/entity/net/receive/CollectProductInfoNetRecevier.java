/*
 * Fetches the user's collected-product list: netGetMyCollectionProductList encodes the request,
 * builds the ProductCollection list URI and sends it through the inherited netDo under id 210. The
 * datas field is typed as a list of CollectProductInfoEntity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.entity.CollectProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;
import java.util.List;

public class CollectProductInfoNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	private static final long serialVersionUID = -3446480845934577798L;

	/**
	 * 210 is also the value of requestGetFinancialDataByClientId in
	 * FianceExaminatiosGetInfoNetRecevier.
	 */
	public static final transient int requestGetMyCollectionProductList = 210;
	
	public List<CollectProductInfoEntity> datas ;
	
	/**
	 * request must be non-null, because toEncodeRequest is called on it before anything is sent.
	 */
	public void netGetMyCollectionProductList(Context context,RequestEncodable request,ResponseListener listener)
	{
		this.netDo(requestGetMyCollectionProductList,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/ProductCollection/GetMyCollectionProductList", request.toEncodeRequest(),null), listener,false);
	}
	
}
