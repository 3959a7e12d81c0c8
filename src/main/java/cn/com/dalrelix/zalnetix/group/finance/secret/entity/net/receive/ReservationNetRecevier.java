/*
 * Requests the appointment date rules from the advisor web API for a logged-in user. Its one
 * method encodes the caller's CommonSender into a URI for /api/Appointment/GetAppointmentDate and
 * passes it to the inherited netDo with code 2212. That code falls between the 2211 and 2214 used
 * by ReservationListNetRecevier, keeping all appointment calls apart.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import android.content.Context;
import java.net.URI;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ReservationEntity;

import java.io.Serializable;
import java.util.List;

public class ReservationNetRecevier extends AbstractLoginedNetRecevier
		implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	// ----------------------------------------------netRequest----------------------------------------
	public final static transient int requestGetAppointmentDate = 2212; // 获取预约日期规则表

	// --------------------------------------service---------------------------------------------------
	public List<ReservationEntity> datas;// 获取预约日期规则引用

	/**
	 * 获取预约日期规则
	 * 
	 * @param context
	 * @param request
	 * @param responseListener
	 */
	public void netGetAppointmentDate(Context context,
			BeanLoginedRequest<CommonSender> request,
			ResponseListener responseListener) {
		// The per-call data comes only from request.toEncodeRequest(); every other URI part is a
		// fixed constant shared with the other appointment calls.
		URI uri = ResultStatusHandler.createUri(
				"http",
				"www.advisor.example/cmwebapi",
				-1,
				"/api/Appointment/GetAppointmentDate",
				request.toEncodeRequest(), null);
		netDo(requestGetAppointmentDate, context, uri, responseListener, false);
		return;
	}

}
