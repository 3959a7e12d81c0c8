/*
 * Loads appointment records from the Appointment endpoints of the advisor web API for a logged-in
 * user. netGetAppointmentsList and netGetAllAppointmentsList build their URIs the same way, from
 * the caller's encoded CommonSender, and pass them to the inherited netDo with codes 2211 and
 * 2214. Both requests share the one datas field, which is typed for ReserAppointmentInfoEntity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive;

import android.content.Context;
import java.net.URI;

import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.ResponseListener;
import cn.com.dalrelix.zalnetix.finance.secret.net.receive.AbstractLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ReserAppointmentInfoEntity;

import java.io.Serializable;
import java.util.List;

public class ReservationListNetRecevier extends AbstractLoginedNetRecevier
		implements Serializable {

	private static final transient long serialVersionUID = -3446480845934577798L;

	// ----------------------------------------------netRequest----------------------------------------
	public final static transient int requestGetAppointmentsList = 2211; // 预约记录
	/**
	 * 2214 sits beside 2211 here and 2212 in ReservationNetRecevier, so the appointment request
	 * codes stay distinct across the two receivers.
	 */
	public final static transient int requestGetAllAppointmentsList = 2214; // 预约列表

	// --------------------------------------service---------------------------------------------------
	public List<ReserAppointmentInfoEntity> datas;

	/**
	 * 获取预约记录
	 * 
	 * @param context
	 * @param request
	 * @param responseListener
	 */
	public void netGetAppointmentsList(Context context,
			BeanLoginedRequest<CommonSender> request,
			ResponseListener responseListener) {
		// Only the path differs from netGetAllAppointmentsList; the scheme, the host, the -1 port
		// argument and the encoded request are built the same way.
		URI uri = ResultStatusHandler.createUri(
				"http",
				"www.advisor.example/cmwebapi",
				-1,
				"/api/Appointment/GetAppointmentsList",
				request.toEncodeRequest(), null);
		netDo(requestGetAppointmentsList, context, uri, responseListener,
				false);
		return;
	}

	/**
	 * 获取所有预约记录列表
	 * 
	 * @param context
	 * @param request
	 * @param responseListener
	 */
	public void netGetAllAppointmentsList(Context context,
			BeanLoginedRequest<CommonSender> request,
			ResponseListener responseListener) {
		// Same construction as netGetAppointmentsList, but it calls GetAllAppointmentsList and is
		// tagged 2214, so netDo gets a code that differs from the single-record list call.
		URI uri = ResultStatusHandler.createUri(
				"http",
				"www.advisor.example/cmwebapi",
				-1,
				"/api/Appointment/GetAllAppointmentsList",
				request.toEncodeRequest(), null);
		netDo(requestGetAllAppointmentsList, context, uri, responseListener,
				false);
		return;
	}

}
