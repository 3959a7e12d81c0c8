/*
 * Logged-in request wrapper for the client completion info call under /api/Proposal.
 * netGetClientCompletionInfo turns the sender into a query string, builds the URI and starts the
 * call through the inherited netDo with code 101. The datas field is typed ClientCompletionEntity,
 * and this class never writes it.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCompletionEntity;

public class ClientCompletionNetRecevier extends AbstractLoginedNetRecevier {
	private static final long serialVersionUID = 4374225013489115710L;
	
	public ClientCompletionEntity datas;
	
	public void netGetClientCompletionInfo(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDo(
			requestGetClientCompletionInfo,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Proposal/GetClientCompletionInfo", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}

	/**
	 * Same value, 101, as the codes in the single-call sibling receivers of this package.
	 */
	public static final transient int requestGetClientCompletionInfo = 101;

}
