/*
 * Loads the company article list either live or from cache. netGetCompanyArticleList sends the
 * encoded request through netDo. netGetDifClientInfoInCache looks up a stored
 * MakitInfomationRecevier under a key built from the same endpoint and passes it straight to the
 * listener. Both report under one code, so a listener handles live and cached results alike.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.MakitInfomationEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractUnLoginNetRecevier;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

/**
 * 市场资讯接口
 */
public class MakitInfomationRecevier extends AbstractUnLoginNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	/**
	 * Same value, 702, as the request code of MakitIndexTrendRecevier.
	 */
	public static final transient int requestGetCompanyArticleList = 702;

	public List<MakitInfomationEntity> datas;

	// 得到列表
	public void netGetCompanyArticleList(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		netDo(requestGetCompanyArticleList, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/CompanyArticles/GetCompanyArticleList", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}

	/////// cache
	public void netGetDifClientInfoInCache(Context context, ResponseListener responseListener) {
		// Passing null for the encoded request keeps parameters out of the key, so this lookup is
		// the same for every query.
		URI cacheUri = ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/CompanyArticles/GetCompanyArticleList", null, null);
		MakitInfomationRecevier cacheEntity = (MakitInfomationRecevier) getCacheResponed(cacheUri.toString());
		// The lookup result goes to the listener unchecked, on the calling thread, before this
		// method returns.
		responseListener.onResponse(requestGetCompanyArticleList, cacheUri.toString(), cacheEntity);
	}

}
