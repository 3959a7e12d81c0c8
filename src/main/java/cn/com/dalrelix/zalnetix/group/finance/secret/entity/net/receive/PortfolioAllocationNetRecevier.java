/*
 * Requests an advisor's asset allocation from the advisor web API for a logged-in user. The one
 * public method builds the endpoint URI from the caller's encoded request and hands it, with the
 * code requestGetAdvisorAllocation, to the inherited netDo. The datas list is typed for
 * PortfolioAllocationEntity records, but nothing in this class assigns it.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import android.content.Context;
import java.net.URI;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.PortfolioAllocationEntity;

import java.util.List;

public class PortfolioAllocationNetRecevier extends AbstractLoginedNetRecevier {
	
	//----------------------------------------------netRequest----------------------------------------
	public final static transient int requestGetAdvisorAllocation = 101;//获取资产配置
	
    //--------------------------------------service---------------------------------------------------
    public List<PortfolioAllocationEntity> datas;//对客组合分层引用
	
	/**
	 * 获取资产配置
	 * @param context
	 * @param request
	 * @param responseListener
	 */
	public void netGetAdvisorAllocation(Context context, BeanLoginedRequest<CommonSender> request, ResponseListener responseListener){
		// The CommonSender is encoded through the logged-in request wrapper, then combined with
		// the fixed scheme, host and endpoint path; -1 goes in the port position.
		URI uri = ResultStatusHandler.createUri("http", "www.advisor.example/cmwebapi", -1, "/api/AdvisorSummary/GetAdvisorAllocation", request.toEncodeRequest(), null);
		netDo(requestGetAdvisorAllocation, context, uri, responseListener, false);
		return ;
	}
	
}
