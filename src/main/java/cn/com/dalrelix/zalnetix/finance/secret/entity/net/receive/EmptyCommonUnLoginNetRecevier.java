/*
 * Groups the calls made before login. Each method encodes its sender, builds a fixed URI under the
 * Auth, Register, UserLogin or UserChangePwd paths, and passes it with its own id to the
 * netDialogDo inherited from AbstractUnLoginNetRecevier. The first three methods accept any
 * RequestEncodable, while logout and new-password saving require a BeanRequest<CommonSender>. No
 * typed result field is declared.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractUnLoginNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;

public class EmptyCommonUnLoginNetRecevier extends AbstractUnLoginNetRecevier implements Serializable{

	private static final long serialVersionUID = 5684785674810394933L;

	/** 获取验证码 **/
	public static final transient int requestGetAuthCode = 101;
	/**
	 * 102 has no label comment; it is the id that netGetNextStep sends with the Register next-step
	 * path.
	 */
	public static final transient int requestGetNextStep = 102;
	/** 注册 **/
	public static final transient int requestGetRegister = 100;
	/** 退出 **/
	public static final transient int requestGetUserLoginOut = 104;
	/** 忘记密码 保存新密码**/
	public static final transient int requestGetSaveNewPwd = 105;

	
	/**
	 * Every method in this class goes through netDialogDo and none through netDo.
	 */
	public void netGetAuthCode(Context context,final RequestEncodable sender,final ResponseListener listener)
	{
		this.netDialogDo(requestGetAuthCode,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/Auth/GetAuthCode", sender.toEncodeRequest(),null), listener,false);
	}
	
	public void netGetNextStep(Context context,final RequestEncodable sender,final ResponseListener listener)
	{
		this.netDialogDo(requestGetNextStep,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/Register/GetNextStep", sender.toEncodeRequest(),null), listener,false);
	}
	
	public void netGetRegister(Context context,final RequestEncodable sender,final ResponseListener listener)
	{
		this.netDialogDo(requestGetRegister,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/Register/GetRegister", sender.toEncodeRequest(),null), listener,false);
	}
	
	/**
	 * Ids 104 and 105 are used here for logout and new-password saving;
	 * EmptyCommonLoginedNetRecevier gives the same values to its update check and push-channel
	 * calls.
	 */
	public void netGetUserLoginOut(Context context,final BeanRequest<CommonSender> sender,final ResponseListener listener)
	{
		this.netDialogDo(requestGetUserLoginOut,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/UserLogin/GetUserLoginOut", sender.toEncodeRequest(),null), listener,false);
	}
	
	public void netGetSaveNewPwd(Context context,final BeanRequest<CommonSender> sender,final ResponseListener listener)
	{
		this.netDialogDo(requestGetSaveNewPwd,context,ResultStatusHandler.createUri("http", "www.finance-service.example/cmwebapi", -1, "/api/UserChangePwd/GetSaveNewPwd", sender.toEncodeRequest(),null), listener,false);
	}
	
}
