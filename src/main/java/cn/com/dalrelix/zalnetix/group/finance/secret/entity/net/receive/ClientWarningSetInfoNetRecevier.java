/*
 * Logged-in request wrapper for two warning-settings queries under /api/Warning. Both methods
 * encode the sender into the query string, build the URI with ResultStatusHandler.createUri and
 * start the call through the inherited netDo, using codes 101 and 102. The shared datas field is a
 * list of ClientWarningSetEntity, never assigned in this class.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientWarningSetEntity;

import java.util.List;

public class ClientWarningSetInfoNetRecevier extends AbstractLoginedNetRecevier {
	private static final long serialVersionUID = 4374225013489115710L;
	
	public List<ClientWarningSetEntity> datas;
	
	public void netGetAccountAlertInfo(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDo(
			requestGetAccountAlertInfo,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Warning/GetAccountAlertInfo", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}

	public static final transient int requestGetAccountAlertInfo = 101;

	/**
	 * Differs from netGetAccountAlertInfo only in path, GetPromptAccountAlertInfo, and code, 102,
	 * so both calls share one datas field type.
	 */
	public void netGetPromptAccountAlertInfo(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDo(
			requestGetPromptAccountAlertInfo,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Warning/GetPromptAccountAlertInfo", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}

	public static final transient int requestGetPromptAccountAlertInfo = 102;

}
