/*
 * Fetches revenue history: netGetRevenueHistory builds the Account revenue-history URI from the
 * encoded request and hands that URI, id 401 and the listener to the inherited netDialogDo. datas
 * is typed as a list of EaringHistoryInfoEntity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.entity.EaringHistoryInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;
import java.util.List;

public class EaringHistoryNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	private static final long serialVersionUID = -3446480845934577798L;

	public static final transient int requestGetRevenueHistory = 401;
	
	/**
	 * This field is public and non-transient, so unlike the static id it is part of the receiver's
	 * serialized state.
	 */
	public List<EaringHistoryInfoEntity> datas ;
	
	public void netGetRevenueHistory(Context context,RequestEncodable request,ResponseListener listener)
	{
		this.netDialogDo(requestGetRevenueHistory,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/Account/GetRevenueHistory", request.toEncodeRequest(),null), listener,false);
	}
	
}
