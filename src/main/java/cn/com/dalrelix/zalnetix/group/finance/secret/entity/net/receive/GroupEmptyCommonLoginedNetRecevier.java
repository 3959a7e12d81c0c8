/*
 * Extra logged-in calls built on EmptyCommonLoginedNetRecevier, with no datas field of their own.
 * Each method encodes its sender into a query, builds a fixed-path URI through
 * ResultStatusHandler.createUri and starts it with the inherited netDialogDo and its own constant.
 * The calls cover password change, saving a comment, adding an appointment and adding or deleting
 * an alert.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.EmptyCommonLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.RequestEncodable;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;

import java.io.Serializable;

public class GroupEmptyCommonLoginedNetRecevier extends EmptyCommonLoginedNetRecevier implements Serializable {
	private static final long serialVersionUID = 5684785674810394933L;
	
	/**
	 * Takes a BeanLoginedRequest of CommonSender, as does netGetSaveUserComment; the appointment
	 * and alert calls accept any RequestEncodable.
	 */
	public void netGetUpdateUserPwd(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDialogDo(
			requestGetUpdateUserPwd,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/UserChangePwd/GetUpdateUserPwd", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
	
	public void netGetSaveUserComment(Context context,
			BeanLoginedRequest<CommonSender> sender,
			ResponseListener requestListener) {
		
		netDialogDo(
			requestGetSaveUserComment,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/UserCommonts/GetSaveUserComment", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
	
	public void netGetAddAppointment(Context context,
			RequestEncodable sender,
			ResponseListener requestListener) {
		
		netDialogDo(
			requestGetAddAppointment,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Appointment/GetAddAppointment", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
	
	/**
	 * Codes are grouped here, after some of the methods that use them; static finals are in scope
	 * anywhere in the class, so this order does not matter.
	 */
	public static final transient int requestGetUpdateUserPwd = 101;
	public static final transient int requestGetSaveUserComment = 102;
	public static final transient int requestGetAddAppointment = 102;
	public static final transient int requestGetAddAlert = 103;
	public static final transient int requestGetDeleteAlert = 104;

	/**
	 * The method shares its name with the constant above; inside, the bare requestGetAddAlert
	 * argument resolves to the int field, since Java keeps method and field names apart.
	 */
	public void requestGetAddAlert(Context context,
			RequestEncodable sender,
			ResponseListener requestListener) {
		
		netDialogDo(
			requestGetAddAlert,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Warning/GetAddAlert", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
	
	/**
	 * Uses /api/Warning/GetDeleteAlert with code 104, the same path prefix as the add call.
	 */
	public void netGetDeleteAlert(Context context,
			RequestEncodable sender,
			ResponseListener requestListener) {
		
		netDialogDo(
			requestGetDeleteAlert,
			context,
			ResultStatusHandler.createUri(
					"http",
					"www.server.example/webapi",
					-1,
					"/api/Warning/GetDeleteAlert", sender.toEncodeRequest(),
					null
			),
			requestListener,
			false
		);
	}
}
