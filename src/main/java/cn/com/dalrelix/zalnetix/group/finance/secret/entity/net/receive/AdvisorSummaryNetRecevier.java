/*
 * Logged-in request wrapper for the advisor summary endpoint. netGetAdvisorSummary encodes the
 * sender into the query, builds the URI with ResultStatusHandler.createUri and passes it, with
 * request code 101, to the inherited netDo. The public datas field is typed AdvisorSummaryEntity
 * and is not assigned anywhere in this class.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.AdvisorSummaryEntity;

public class AdvisorSummaryNetRecevier extends AbstractLoginedNetRecevier {
	private static final long serialVersionUID = 4374225013489115710L;
	
	public AdvisorSummaryEntity datas;
	
	public void netGetAdvisorSummary(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDo(
			requestGetAdvisorSummary,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/AdvisorSummary/GetAdvisorSummary", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}

	/**
	 * Request code handed to netDo; nothing in this class reads it back.
	 */
	public static final transient int requestGetAdvisorSummary = 101;

}
