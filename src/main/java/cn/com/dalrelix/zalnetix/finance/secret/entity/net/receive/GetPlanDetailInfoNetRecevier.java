/*
 * Fetches one advisor's information on the FindAdvisor info path: netGetAdvisorInfo encodes the
 * request and calls the inherited netDialogDo with id 603. datas is typed as a single
 * PlanDetailInfoEntity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.entity.PlanDetailInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;

public class GetPlanDetailInfoNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	private static final long serialVersionUID = -3446480845934577798L;

	/**
	 * 603 is also the value of requestGetSearchAdvisors in GetPlanInfoListNetRecevier, which
	 * targets the FindAdvisor search path.
	 */
	public static final transient int requestGetAdvisorInfo = 603;
	
	public PlanDetailInfoEntity datas ;

	public void netGetAdvisorInfo(Context context,RequestEncodable request,ResponseListener listener)
	{
		this.netDialogDo(requestGetAdvisorInfo,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/FindAdvisor/GetAdvisorInfo", request.toEncodeRequest(),null), listener,false);
	}
	
}
