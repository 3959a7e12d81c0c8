/*
 * Builds an HTTPS GET address for the Monte Carlo success endpoint, with the encoded request as
 * its query string. It passes that address to the inherited netDo under request code 224. The
 * datas field is typed to hold a TreasureForecastEntity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;
import java.net.URI;

import cn.com.dalrelix.zalnetix.finance.secret.entity.TreasureForecastEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;

public class TreasureForecastNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	public static final transient int requestGetMonteCarloSuccess = 224;
	private static final transient long serialVersionUID = -3446480845934577798L;

	public TreasureForecastEntity datas;

	public void netGetMonteCarloSuccess(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		// Port -1 follows java.net.URI's convention for no explicit port, and the trailing null is
		// the fragment part.
		URI uri = ResultStatusHandler.createUri(
				"https", "www.finance-api.example/webapi", -1,
				"/api/Proposal/GetMonteCarloSuccess",
				requestEncodable.toEncodeRequest(), null);

		netDo(requestGetMonteCarloSuccess, context, uri, responseListener, false);
	}

}
