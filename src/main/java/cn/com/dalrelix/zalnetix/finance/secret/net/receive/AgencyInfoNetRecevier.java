/*
 * Requests agency information with netDo. The sender's encoded request becomes the query of a
 * fixed HTTPS address, and the reply is parsed back into this class. Volley caching is off, but
 * NetListener still stores the decoded reply in NetCacheEntity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.entity.AgencyInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.util.List;

public class AgencyInfoNetRecevier extends AbstractUnLoginNetRecevier {

	/**
	 * Returned unchanged to every ResponseListener callback as requestCode.
	 */
	public static final transient int requestGetAgencyInfo = 100;

	private static final long serialVersionUID = 8943717484509944958L;

	/**
	 * Set when Gson parses the reply into this class.
	 */
	public List<AgencyInfoEntity> datas;

	public void netGetAgencyInfo(Context context, BeanRequest<CommonSender> sender, ResponseListener callBack) {
		netDo(requestGetAgencyInfo, context, ResultStatusHandler.createUri("https", "www.finance.example/cmwebapi", -1,
				"/api/Agency/GetAgencyInfo", sender.toEncodeRequest(), null), callBack, false);
	}
}
