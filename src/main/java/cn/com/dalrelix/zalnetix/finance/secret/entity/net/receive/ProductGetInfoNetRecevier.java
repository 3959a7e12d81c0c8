/*
 * Wraps three fund requests that share one result type. Listing, searching and collecting each
 * encode the caller's request, build a URI under the same Funds path with
 * ResultStatusHandler.createUri and send it via the inherited netDo. Each call carries its own
 * request code. All three replies are typed as a List of ProductInfoEntity in datas, so listeners
 * route by code.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;

import java.io.Serializable;
import java.util.List;

/**
 * 基金中获取热门和特爱你的基金
 * */
public class ProductGetInfoNetRecevier extends AbstractLoginedNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	public static final transient int requestGetFundsInfoList = 210;
	
	/**
	 * Equal to the request code of ProductGetInfoNoLoginNetRecevier, so 220 alone does not
	 * identify this search.
	 */
	public static final transient int requestGetSearchFund = 220;
	
	public static final transient int requestGetCollectProduct = 230;

	public List<ProductInfoEntity> datas;

	/**
	 * 查询基金列表 (得到热门、特爱基金列表)
	 */
	public void netGetFundsInfoList(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		netDo(requestGetFundsInfoList, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/Funds/GetFundsInfoList", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}

	/**
	 * 基金搜索
	 * */
	public void netGetSearchFund(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		netDo(requestGetSearchFund, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/Funds/GetSearchFund", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}
	
	/**
	 * 批量收藏、取消收藏
	 * */
	public void netGetCollectProduct(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		// Same call shape as the two lookups above, with only the code and endpoint path
		// differing, so this reply is also typed as a ProductInfoEntity list.
		netDo(requestGetCollectProduct, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/Funds/GetCollectProduct", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}
}
