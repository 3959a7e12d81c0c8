/*
 * Submits an exclusive advisor request through the inherited netDialogDo.
 * netGetSaveExclusiveAdvisor encodes the caller's request, builds the URI via
 * ResultStatusHandler.createUri and sends it with code 905. The reply is typed as a CommonSender
 * in datas rather than as an entity class.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;

import java.io.Serializable;

/*
* 独家方案中开通某个VIP客户经理
* */
public class SaveExclusivePlanRecevier extends AbstractLoginedNetRecevier implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	public static final transient int requestGetSaveExclusiveAdvisor = 905;

	public CommonSender datas;

	/**
	 * A null requestEncodable throws before netDialogDo is called, so no request is made.
	 */
	public void netGetSaveExclusiveAdvisor(Context context, RequestEncodable requestEncodable, ResponseListener responseListener) {
		netDialogDo(requestGetSaveExclusiveAdvisor, context, ResultStatusHandler.createUri("https" , "www.company.example/cmwebapi", -1, "/api/Clients/GetSaveExclusiveAdvisor", requestEncodable.toEncodeRequest(), null), responseListener, false);
	}
}
