/*
 * Deletes a finance proposal: netGetDeleteProposal builds the Proposal delete URI from the encoded
 * request and hands that URI, id 1001 and the listener to the inherited netDialogDo. The only
 * instance field is datas, typed as CommonSender.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;

/**
 * 删除我的理财方案
 *
 */
public class DelectFinanceProgremNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	private static final long serialVersionUID = -3446480845934577798L;

	public static final transient int requestGetDeleteProposal = 1001;
	
	public CommonSender datas ;
	
	/**
	 * request and listener are used as given; a null request fails on toEncodeRequest before any
	 * call is made.
	 */
	public void netGetDeleteProposal(Context context,RequestEncodable request,ResponseListener listener)
	{
		this.netDialogDo(requestGetDeleteProposal,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/Proposal/GetDeleteProposal", request.toEncodeRequest(),null), listener,false);
	}
	
}
