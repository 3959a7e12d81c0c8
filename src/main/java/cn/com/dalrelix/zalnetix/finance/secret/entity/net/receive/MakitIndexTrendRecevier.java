/*
 * Requests the history of a market index through the inherited netDo. netGetIndexHistory encodes
 * the caller's request, builds the URI via ResultStatusHandler.createUri and sends it with code
 * 702. The points are typed as a List of MakitIndexTendEntity in datas.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.MakitIndexTendEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractUnLoginNetRecevier;

import java.io.Serializable;
import java.util.List;

/*
 * @see 市场指数走势接口
 */
public class MakitIndexTrendRecevier extends AbstractUnLoginNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	/**
	 * MakitInfomationRecevier uses the same code 702, so a listener serving both must tell them
	 * apart by something other than the code.
	 */
	public static final transient int requestGetIndexHistory = 702;

	public List<MakitIndexTendEntity> datas;

	public void netGetIndexHistory(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		netDo(requestGetIndexHistory, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/IndexList/GetIndexHistory", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}

}
