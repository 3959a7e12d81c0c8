/*
 * Fetches advisor lists from the FindAdvisor paths. netGetFindAllAdvisors, netGetFindAgencyId and
 * netGetFindCityId all send to the same GetFindAllAdvisors path with id 602, so any difference
 * between them beyond netDo versus netDialogDo comes only from what the encoded request carries.
 * The first of these uses netDo and the other two use netDialogDo. netGetSearchAdvisors uses the
 * search path with id 603 through netDo.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.entity.FinancePlanInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;
import java.util.List;

public class GetPlanInfoListNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	private static final long serialVersionUID = -3446480845934577798L;

	public static final transient int requestGetFindAllAdvisors = 602;
	/**
	 * 603 is the same value as requestGetAdvisorInfo in GetPlanDetailInfoNetRecevier.
	 */
	public static final transient int requestGetSearchAdvisors= 603;
	
	public List<FinancePlanInfoEntity> datas ;
	
	public void netGetFindAllAdvisors(Context context,RequestEncodable request,ResponseListener listener)
	{
		this.netDo(requestGetFindAllAdvisors,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/FindAdvisor/GetFindAllAdvisors", request.toEncodeRequest(),null), listener,false);
	}
	
	/**
	 * Identical to netGetFindCityId: same id, same path and the same netDialogDo call.
	 */
	public void netGetFindAgencyId(Context context,RequestEncodable request,ResponseListener listener)
	{
		this.netDialogDo(requestGetFindAllAdvisors,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/FindAdvisor/GetFindAllAdvisors", request.toEncodeRequest(),null), listener,false);
	}
	
	public void netGetFindCityId(Context context,RequestEncodable request,ResponseListener listener)
	{
		this.netDialogDo(requestGetFindAllAdvisors,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/FindAdvisor/GetFindAllAdvisors", request.toEncodeRequest(),null), listener,false);
	}
	
	/**
	 * The search results share the single datas field with the find-all calls; there is no
	 * separate field for search.
	 */
	public void netGetSearchAdvisors(Context context,RequestEncodable request,ResponseListener listener)
	{
		this.netDo(requestGetSearchAdvisors,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/FindAdvisor/GetSearchAdvisors", request.toEncodeRequest(),null), listener,false);
	}
	
}
