/*
 * Sends the wealth formula info request as an HTTPS GET whose query string is the encoded request.
 * It goes through the inherited netDialogDo under request code 225, and datas is typed as a list
 * of TreasureRecipeEntity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;
import java.net.URI;

import cn.com.dalrelix.zalnetix.finance.secret.entity.TreasureRecipeEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;
import java.util.List;

public class TreasureRecipeNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	public static final transient int requestGetWealthFormulaInfo = 225;
	private static final transient long serialVersionUID = -3446480845934577798L;

	
	public List<TreasureRecipeEntity> datas;

	public void netGetWealthFormulaInfo(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		URI uri = ResultStatusHandler.createUri(
				"https", "www.finance-api.example/webapi", -1,
				"/api/Proposal/GetWealthFormulaInfo",
				requestEncodable.toEncodeRequest(), null);

		// Unlike the forecast and warning receivers, this goes through netDialogDo rather than
		// netDo, with the same trailing false flag.
		netDialogDo(requestGetWealthFormulaInfo, context, uri, responseListener, false);
	}


}
