/*
 * Logged-in request wrapper for the user details endpoint. netGetUserDetailsInfo encodes the
 * sender, builds the /api/Users/GetUserDetailsInfo URI and starts it through the inherited netDo
 * with code 101. The single datas field is typed FinancialPlannerEntity, though the path names
 * users, and this class never assigns it.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.FinancialPlannerEntity;

public class FinancialPlannerNetRecevier extends AbstractLoginedNetRecevier {
	private static final long serialVersionUID = 4374225013489115710L;
	
	public FinancialPlannerEntity datas;
	
	public void netGetUserDetailsInfo(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDo(
			requestGetUserDetailsInfo,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Users/GetUserDetailsInfo", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}

	/**
	 * Shares the value 101 with the other single-call receivers in this package.
	 */
	public static final transient int requestGetUserDetailsInfo = 101;

}
