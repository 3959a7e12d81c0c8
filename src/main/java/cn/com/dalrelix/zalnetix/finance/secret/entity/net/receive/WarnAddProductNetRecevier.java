/*
 * Requests product info for the warning endpoint as an HTTPS GET whose query string is the encoded
 * request, sent through netDo under request code 1113. The datas field is typed as a list of
 * ProductInfoEntity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;
import java.net.URI;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;
import java.util.List;

public class WarnAddProductNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	public static final transient int requestGetProductInfo = 1113;
	private static final transient long serialVersionUID = -3446480845934577798L;

	
	public List<ProductInfoEntity> datas;

	public void netGetProductInfo(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		URI uri = ResultStatusHandler.createUri(
				"https", "www.finance-api.example/webapi", -1,
				"/api/Warning/GetProductInfo",
				requestEncodable.toEncodeRequest(), null);

		// Like the forecast receiver, this uses netDo rather than the netDialogDo used by the
		// login and recipe receivers.
		netDo(requestGetProductInfo, context, uri, responseListener, false);
	}

	
}
