/*
 * Deletes a warning entry: netGetGetDeleteAlert encodes the request, builds the Warning delete URI
 * and passes it with id 1202 to the inherited netDialogDo. It is the counterpart of
 * CommitSeletNetRecevier, which calls the Warning add path.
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
 * 删除我的预警信息
 *
 */
public class DelectProductWarnNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	private static final long serialVersionUID = -3446480845934577798L;

	/**
	 * The value 1202 is handed to netDialogDo unchanged as the identifier for this delete.
	 */
	public static final transient int requestGetGetDeleteAlert = 1202;
	
	public CommonSender datas ;
	
	public void netGetGetDeleteAlert(Context context,RequestEncodable request,ResponseListener listener)
	{
		this.netDialogDo(requestGetGetDeleteAlert,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/Warning/GetDeleteAlert", request.toEncodeRequest(),null), listener,false);
	}
	
}
