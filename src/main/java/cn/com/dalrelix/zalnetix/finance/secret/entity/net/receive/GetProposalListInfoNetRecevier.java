/*
 * Fetches the proposal list: netGetProposalListInfo encodes the request, builds the Proposal list
 * URI and hands it with id 221 and the listener to the inherited netDialogDo. datas is typed as a
 * list of FinanceReportInfoEntity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.entity.FinanceReportInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;
import java.util.List;

public class GetProposalListInfoNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	private static final long serialVersionUID = -3446480845934577798L;

	/**
	 * The Proposal paths use id 221 here, 223 in ClientRistTypeNetRecevier and 1001 in
	 * DelectFinanceProgremNetRecevier.
	 */
	public static final transient int requestGetProposalListInfo = 221;
	
	public List<FinanceReportInfoEntity> datas ;
	
	public void netGetProposalListInfo(Context context,RequestEncodable request,ResponseListener listener)
	{
		this.netDialogDo(requestGetProposalListInfo,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/Proposal/GetProposalListInfo", request.toEncodeRequest(),null), listener,false);
	}
	
}
