/*
 * Fetches the product collection list by encoding the request, building the ProductCollection URI
 * and calling the inherited netDialogDo with id 212 and the caller's listener. datas is typed as a
 * list of ProductInfoEntity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;
import java.util.List;

public class CollectProductNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	private static final long serialVersionUID = -3446480845934577798L;

	/**
	 * Shares the value 212 with requestGetFundDetailInfo in CollectProductDetailsNetRecevier.
	 */
	public static final transient int requestGetProductCollection = 212;
	
	public List<ProductInfoEntity> datas ;
	
	/**
	 * The listener is passed through unchanged; this method returns nothing and keeps no result of
	 * its own.
	 */
	public void netGetProductCollection(Context context,RequestEncodable request,ResponseListener listener)
	{
		this.netDialogDo(requestGetProductCollection,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/ProductCollection/GetProductCollection", request.toEncodeRequest(),null), listener,false);
	}
}
