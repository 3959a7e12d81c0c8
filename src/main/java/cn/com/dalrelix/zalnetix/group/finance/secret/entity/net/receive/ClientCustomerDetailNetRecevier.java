/*
 * Logged-in request wrapper fetching client details from /api/Clients/GetClientDetailsInfo. Unlike
 * most sibling receivers it starts the call through the inherited netDialogDo rather than netDo,
 * still with request code 101 and a query built from the sender. The datas field is a single
 * ClientCustomerEntity, not a list.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;

public class ClientCustomerDetailNetRecevier extends AbstractLoginedNetRecevier {
	private static final long serialVersionUID = 4374225013489115710L;
	
	public ClientCustomerEntity datas;
	
	public void netGetClientDetailsInfo(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		// sender must be non-null, since toEncodeRequest() is called on it before the URI is
		// built.
		netDialogDo(
			requestGetClientDetailsInfo,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Clients/GetClientDetailsInfo", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}

	public static final transient int requestGetClientDetailsInfo = 101;

}
