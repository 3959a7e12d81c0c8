/*
 * Loads the market index list either live or from cache. netGetIndies sends the encoded request
 * through netDo with code 701. netGetDifClientInfoInCache reads a stored MakitIndexRecevier under
 * a key built from the same scheme, host and path, and reports it under the same code.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.MakitIndexEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractUnLoginNetRecevier;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

/**
 * 市场指数接口
 */
public class MakitIndexRecevier extends AbstractUnLoginNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	public static final transient int requestGetIndies = 701;

	public List<MakitIndexEntity> datas;

	// 得到列表
	public void netGetIndies(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		netDo(requestGetIndies, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/IndexList/GetIndies", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}

	//// cache

	public void netGetDifClientInfoInCache(Context context, ResponseListener responseListener) {
		// Null takes the place of the encoded request, so the key does not depend on any request
		// parameters and every caller reads the same entry.
		URI cacheUri = ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/IndexList/GetIndies", null, null);
		// The cast throws ClassCastException if the entry under this key is of another type.
		MakitIndexRecevier cacheEntity = (MakitIndexRecevier) getCacheResponed(cacheUri.toString());
		// The listener runs on the calling thread, before this method returns, and receives the
		// lookup result without a null check.
		responseListener.onResponse(requestGetIndies, cacheUri.toString(), cacheEntity);
	}

}
