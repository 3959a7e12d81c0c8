/*
 * Groups logged-in calls that declare no typed result field. Each method encodes a
 * BeanLoginedRequest<CommonSender>, builds a fixed URI under the Users, CommonInfo or push paths,
 * and forwards it with its own id to the inherited netDo or netDialogDo. netGetUpdateUserInfo and
 * netDialogGetUpdateUserInfo use the same id, 103, and the same path; they differ only in that
 * choice. The class declares no instance fields, so one instance can issue any of these calls.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;

public class EmptyCommonLoginedNetRecevier extends  AbstractLoginedNetRecevier implements Serializable{

	/**
	 * The same serialVersionUID is declared in EmptyCommonUnLoginNetRecevier.
	 */
	private static final long serialVersionUID = 5684785674810394933L;

	/** 更新账号信息 **/
	public static final transient int requestGetUpdateUserInfo = 103;
	/** 检查更新 **/
	public static final transient int requestGetUpdateCommonInfo = 104;
	/** 推送 **/
	public static final transient int requestGetSavePushChannelInfo = 105;
	/** 获取推送消息 **/
	public static final transient int requestGetGeneralPushMessage = 106;
	/** 获取推送消息 **/
	public static final transient int requestGetMobliePushMessage = 107;
	/**删除推送消息**/
	public static final transient int requestDeleteGeneralPushMessage = 108;
	/**删除推送注册信息**/
	public static final transient int requestDeleteChannelInfo = 109;

	/**
	 * This method uses netDo; netDialogGetUpdateUserInfo below is the netDialogDo variant of the
	 * same request.
	 */
	public void netGetUpdateUserInfo(Context context,final BeanLoginedRequest<CommonSender> sender,final ResponseListener listener)
	{
		this.netDo(requestGetUpdateUserInfo,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/Users/GetUpdateUserInfo", sender.toEncodeRequest(),null), listener,false);
	}
	
	public void netDialogGetUpdateUserInfo(Context context,final BeanLoginedRequest<CommonSender> sender,final ResponseListener listener)
	{
		this.netDialogDo(requestGetUpdateUserInfo,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/Users/GetUpdateUserInfo", sender.toEncodeRequest(),null), listener,false);
	}
	
	/**
	 * Id 104 belongs to the update check only within this class; in EmptyCommonUnLoginNetRecevier,
	 * 104 is requestGetUserLoginOut.
	 */
	public void netGetUpdateCommonInfo(Context context,final BeanLoginedRequest<CommonSender> sender,final ResponseListener listener)
	{
		this.netDo(requestGetUpdateCommonInfo,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/CommonInfo/GetUpdateCommonInfo", sender.toEncodeRequest(),null), listener,false);
	}
	
	/**
	 * Sends to the SavePushChannelInfo path through netDo under id 105; netDeleteChannelInfo, id
	 * 109, targets the matching DeleteChannelInfo path.
	 */
	public void netGetSavePushChannelInfo(Context context,final BeanLoginedRequest<CommonSender> sender,final ResponseListener listener)
	{
		this.netDo(requestGetSavePushChannelInfo,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/BaiDuPush/GetSavePushChannelInfo", sender.toEncodeRequest(),null), listener,false);
	}
	
	/**
	 * The two push-message fetches, ids 106 and 107, differ only in path, and both go through
	 * netDialogDo.
	 */
	public void netGetGeneralPushMessage(Context context,final BeanLoginedRequest<CommonSender> sender,final ResponseListener listener)
	{
		this.netDialogDo(requestGetGeneralPushMessage,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/BaiDuPush/GetGeneralPushMessage", sender.toEncodeRequest(),null), listener,false);
	}
	
	public void netGetMobliePushMessage(Context context,final BeanLoginedRequest<CommonSender> sender,final ResponseListener listener)
	{
		this.netDialogDo(requestGetMobliePushMessage,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/BaiDuPush/GetMobliePushMessage", sender.toEncodeRequest(),null), listener,false);
	}
	
	/**
	 * Deletes on the DeleteGeneralPushMessage path through netDo with id 108; the constants 103 to
	 * 109 are all distinct within this class.
	 */
	public void netDeleteGeneralPushMessage(Context context,final BeanLoginedRequest<CommonSender> sender,final ResponseListener listener)
	{
		this.netDo(requestDeleteGeneralPushMessage,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/BaiDuPush/DeleteGeneralPushMessage", sender.toEncodeRequest(),null), listener,false);
	}
	
	/**
	 * sender must be non-null for every method here, because toEncodeRequest is called on it
	 * before the inherited call.
	 */
	public void netDeleteChannelInfo(Context context,final BeanLoginedRequest<CommonSender> sender,final ResponseListener listener)
	{
		this.netDo(requestDeleteChannelInfo,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/BaiDuPush/DeleteChannelInfo", sender.toEncodeRequest(),null), listener,false);
	}
}
