/*
 * Requests the start-page data through the inherited netDo. netGetNavigationPage encodes the
 * caller's request, builds the URI with ResultStatusHandler.createUri and sends it with code 222.
 * The payload is typed as a NavigationPageEntity in datas.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.NavigationPageEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractUnLoginNetRecevier;

import java.io.Serializable;

/**
 * 
 * 查询启动页广告接口
 */
public class NavigationPageNetRecevier extends AbstractUnLoginNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	public static final transient int requestGetNavigationPage = 222; 

	public NavigationPageEntity datas;

	/**
	 * The base class here is AbstractUnLoginNetRecevier; a null requestEncodable throws
	 * NullPointerException before netDo is reached.
	 */
	public void netGetNavigationPage(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		netDo(requestGetNavigationPage, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/StartPage/GetStartPage", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}
}
