/*
 * Adds a warning entry for a product: netGetAddWarningProduct builds the Warning add URI from the
 * encoded request and passes it to the inherited netDialogDo under id 405. The datas field is
 * typed as CommonSender rather than a dedicated entity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;

public class CommitSeletNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	private static final long serialVersionUID = -3446480845934577798L;

	public static final transient int requestGetAddWarningProduct = 405;
	
	public CommonSender datas ;
	
	/**
	 * Only the path, the id and the choice of netDialogDo set this call apart from the other
	 * single-call receivers in this package.
	 */
	public void netGetAddWarningProduct(Context context,RequestEncodable request,ResponseListener listener)
	{
		this.netDialogDo(requestGetAddWarningProduct,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/Warning/GetAddAlert", request.toEncodeRequest(),null), listener,false);
	}
	
}
