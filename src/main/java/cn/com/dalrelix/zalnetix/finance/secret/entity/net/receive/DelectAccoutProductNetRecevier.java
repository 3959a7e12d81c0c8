/*
 * Deletes an account entry: netGetDeleteAccount encodes the caller's request, builds the Account
 * delete URI and sends it through the inherited netDialogDo with id 1201. datas is typed as
 * CommonSender.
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
 * 删除我的账户内容
 *
 */
public class DelectAccoutProductNetRecevier extends AbstractLoginedNetRecevier implements Serializable{

	private static final long serialVersionUID = -3446480845934577798L;

	/**
	 * The transient modifier has no effect on a static field; the value is only passed to
	 * netDialogDo as the call identifier.
	 */
	public static final transient int requestGetDeleteAccount = 1201;
	
	public CommonSender datas ;
	
	public void netGetDeleteAccount(Context context,RequestEncodable request,ResponseListener listener)
	{
		this.netDialogDo(requestGetDeleteAccount,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/Account/GetDeleteAccount", request.toEncodeRequest(),null), listener,false);
	}
	
}
