/*
 * Fetches a client's asset allocation: netGetAssetAllocationByClientId encodes the caller's
 * request, builds the Proposal URI with ResultStatusHandler.createUri and hands that URI, id 223
 * and the listener to the inherited netDialogDo. The public datas list is the class's only
 * instance field.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.entity.RistAssessInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;
import java.util.List;

public class ClientRistTypeNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	private static final long serialVersionUID = -3446480845934577798L;

	/**
	 * Static fields are never serialized, so transient changes nothing here; 223 only reaches
	 * netDialogDo as the call identifier.
	 */
	public static final transient int requestGetAssetAllocationByClientId = 223;
	
	public List<RistAssessInfoEntity> datas ;
	
	public void netGetAssetAllocationByClientId(Context context,RequestEncodable request,ResponseListener listener)
	{
		this.netDialogDo(requestGetAssetAllocationByClientId,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/Proposal/GetAssetAllocationByClientId", request.toEncodeRequest(),null), listener,false);
	}

}
