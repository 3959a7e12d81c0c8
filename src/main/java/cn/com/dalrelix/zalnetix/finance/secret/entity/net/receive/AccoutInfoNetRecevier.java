/*
 * Loads a logged-in client's account information. netGetClientAccountInfo builds the
 * /api/Account/GetClientAccountInfo URI from the encoded sender and passes it to netDo under code
 * 304. Unlike the list-valued receivers, datas holds a single AccoutInfoEntity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.finance.secret.entity.AccoutInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;

import java.io.Serializable;
import java.net.URI;

public class AccoutInfoNetRecevier extends AbstractLoginedNetRecevier implements Serializable
{
	private static final transient long serialVersionUID = -3446480845934577798L;

	public AccoutInfoEntity datas;

	/**
	 * Passed to netDo with the URI; a listener matches on this value to know the reply belongs to
	 * the account-info request.
	 */
	public static final transient int requestGetClientAccountInfo = 304;

	public void netGetClientAccountInfo(Context context, RequestEncodable sender, ResponseListener l)
	{
		URI uri = ResultStatusHandler.createUri("http", "www.server.example/cmwebapi", -1,
				"/api/Account/GetClientAccountInfo", sender.toEncodeRequest(), null);
		netDo(requestGetClientAccountInfo, context, uri, l, false);
	}
}
