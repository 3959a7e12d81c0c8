/*
 * Request wrapper for the client-difference info endpoint, with a network path and a cache path.
 * netGetDifClientInfo sends the encoded sender through the inherited netDo with code 101.
 * netGetDifClientInfoInCache instead builds the same path with no query, looks it up through
 * getCacheResponed and reports the result straight to the listener under the same code.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.DifClientEntity;

import java.net.URI;

public class DifClientEntityNetRecevier extends AbstractLoginedNetRecevier {
	private static final long serialVersionUID = 4374225013489115710L;
	
	public DifClientEntity datas;
	
	public void netGetDifClientInfo(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDo(
			requestGetDifClientInfo,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Users/GetDifClientInfo", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
	
	
	/**
	 * Runs synchronously: requestListener.onResponse is called before this method returns, with
	 * the URI string as its second argument.
	 */
	public void netGetDifClientInfoInCache(Context context, ResponseListener requestListener){
		URI uri = ResultStatusHandler.createUri(
				"http",
				"www.server.example/webapi",
				-1,
				"/api/Users/GetDifClientInfo", null,
				null
		);
		
		{
			// The lookup key is the URI string built with a null query, not one carrying any
			// sender's parameters.
			DifClientEntityNetRecevier entity = getCacheResponed(uri.toString());
			requestListener.onResponse(requestGetDifClientInfo, uri.toString(), entity);
		}
	}

	public static final transient int requestGetDifClientInfo = 101;

}
