/*
 * Logged-in request wrapper for planning proposal lists under /api/Proposal.
 * netGetProposalListInfo accepts any RequestEncodable, while netGetSearchProposalList requires a
 * BeanLoginedRequest of CommonSender; both encode it into the query string and start the call
 * through the inherited netDo. Their codes, 2210 and 2211, differ from the small codes such as 101
 * used by the other receivers here. Responses are typed as a list of PlanningInfoEntity in datas.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.PlanningInfoEntity;

import java.io.Serializable;
import java.util.List;

public class FinancePlanningInfoNetRecevier extends AbstractLoginedNetRecevier implements Serializable {
	private static final transient long serialVersionUID = -3446480845934577798L;
	
	public List<PlanningInfoEntity> datas;
	
	/**
	 * The wider RequestEncodable parameter lets callers pass any encodable request, not only a
	 * logged-in bean.
	 */
	public void netGetProposalListInfo(Context context,
			RequestEncodable sender,
			ResponseListener requestListener) {
		
		netDo(
			requestGetProposalListInfo,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Proposal/GetProposalListInfo", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}

	/**
	 * Calls GetSearchProposalList; apart from path, sender type and code it matches
	 * netGetProposalListInfo.
	 */
	public void netGetSearchProposalList(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDo(
			requestGetSearchProposalList,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Proposal/GetSearchProposalList", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
	
	public static final transient int requestGetProposalListInfo = 2210;

	public static final transient int requestGetSearchProposalList = 2211;

}
