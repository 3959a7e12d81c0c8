/*
 * Checks for a version update. netGetCheckVersionUpdate takes a BeanRequest of CommonSender rather
 * than a plain RequestEncodable, encodes it and sends the URI through the inherited netDialogDo
 * with code 101. The result is typed by the APKUpdateRecever nested in APKUpdateNetRecevier.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractUnLoginNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;

public class NewVersionNetRecevier extends AbstractUnLoginNetRecevier {
	private static final long serialVersionUID = 5413036754089518899L;
 

	/**
	 * PictureUrlNetRecevier's user-image upload also uses 101, so this code alone does not
	 * separate the two in a shared listener.
	 */
	public static final transient int requestGetCheckVersionUpdate = 101; 

	/**
	 * The payload type is declared in APKUpdateNetRecevier.APKUpdateRecever.
	 */
	public APKUpdateNetRecevier.APKUpdateRecever datas;

	public void netGetCheckVersionUpdate(Context context, BeanRequest<CommonSender> request, ResponseListener responseListener) {
		netDialogDo(requestGetCheckVersionUpdate, context, ResultStatusHandler.createUri("https", "www.company.example/cmwebapi", -1, "/api/CheckVersion/GetCheckVersionUpdate", request.toEncodeRequest(), null), responseListener, false);
	}

}
