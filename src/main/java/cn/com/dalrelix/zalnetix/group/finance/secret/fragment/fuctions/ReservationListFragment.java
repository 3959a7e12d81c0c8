/*
 * Shows the current user's appointments in a pull-to-refresh list, either for the day passed in
 * the arguments or all of them. After injection it posts a ReservationListAutoRefreshTask for 200
 * ms later. loadAppointments sends a logged-in request that carries the app signature MD5, with
 * this fragment as listener. The response callbacks update datasList, notify the adapter and stop
 * the refresh indicator.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.ReservationAppointmentAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ReserAppointmentInfoEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ReservationListNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReservationListFragment extends GroupFinanceSecretFragment implements View.OnClickListener {

	@ViewInject(viewId = R.id.profole_return, click = true)
	LinearLayout profole_return;

	@ViewInject(viewId = R.id.title)
	TextView title;

	@ViewInject(viewId = R.id.reservation_listview)
	ListView listview;

	@ViewInject(viewId = R.id.null_pager)
	LinearLayout null_pager;
	
	@ViewInject(viewId = R.id.rotate_header_list_view_frame)
	PtrClassicFrameLayout rotate_header_list_view_frame;

	/**
	 * Responses change this list in place and then call notifyDataSetChanged on the adapter built
	 * from it.
	 */
	List<ReserAppointmentInfoEntity> datasList = new ArrayList<ReserAppointmentInfoEntity>();

	private ReservationAppointmentAdapter adapt;
	
	/**
	 * ADD appends the next response to datasList; Clear empties the list first and then reverts to
	 * ADD, so one Clear affects only the next response.
	 */
	DataOperationType operationType;
	
	/**
	 * Argument key under which callers pass a serializable Calendar; a missing entry leaves
	 * currentCalendar null, and then all appointments are loaded.
	 */
	public static String Option_PRAMAS = "ReservationListFragment_Option_PRAMAS";
	
	Calendar currentCalendar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_reservation_list, container, false);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this, view);
		
		// getArguments must be non-null here, or this line throws.
		currentCalendar = (Calendar) getArguments().getSerializable(Option_PRAMAS);

		title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_reservationlist));
		operationType = DataOperationType.ADD;
		adapt = new ReservationAppointmentAdapter(rootActivity, datasList);
		// Blocking descendant focus keeps focusable children in the rows from taking the touch, so
		// item clicks reach the adapter's OnItemClickListener.
		listview.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		listview.setAdapter(adapt);
		listview.setOnItemClickListener(adapt);
		
		rotate_header_list_view_frame.setLastUpdateTimeRelateObject(this);
		rotate_header_list_view_frame.disableWhenHorizontalMove(true);
		rotate_header_list_view_frame.setPtrHandler(new ReservationListRefreshHandler(this));
		// The handler is installed before the delayed task is posted, so it is already in place
		// when the auto-refresh runs 200 ms later.
		rotate_header_list_view_frame.postDelayed(new ReservationListAutoRefreshTask(this), 200);

	}
	
	/**
	 * synchronized on the fragment, so two callers never build and send requests at the same time;
	 * the answer arrives later through onResponse or the error callbacks.
	 */
	synchronized final void loadAppointments() {
		JoleControlModel model = FinanceSecretApplication.getInstance2().getJoleControl();
		UserModel currentUser = model.getCurrentUser();
		// With no current user nothing is sent, so none of the response callbacks will stop a
		// refresh for this call.
		if (null != currentUser) {
			Long userId = currentUser.getId();
			CommonSender sender = new CommonSender();
			sender.setParam("userId", userId);
			if (null != currentCalendar) {
				// Hour, minute and millisecond are zeroed on the argument Calendar itself, so the
				// change stays for later loads; for example, 15:42 is sent as 00:00 of the same
				// day.
				currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
				currentCalendar.set(Calendar.MINUTE, 0);
				currentCalendar.set(Calendar.MILLISECOND, 0);
				sender.setParam("startTime", currentCalendar.getTime());
			}
			String signatureMd5 = RootApplication.getSignatureMd5();
			BeanLoginedRequest<CommonSender> request = new BeanLoginedRequest<CommonSender>(sender);

			request.code = signatureMd5;
			// with a date only that day's appointments are loaded, otherwise all of them
			if (null != currentCalendar) {
				new ReservationListNetRecevier().netGetAppointmentsList(rootActivity, request, this);
			} else {
				new ReservationListNetRecevier().netGetAllAppointmentsList(rootActivity, request, this);
			}
		}
	}
	
	@Override
	public void onErrorResponse(int responseType, String requestId, VolleyError error) {
		super.onErrorResponse(responseType, requestId, error);
		// Only error responses of type 2211 stop the refresh indicator here; other types get only
		// the base-class handling.
		if (responseType == 2211) {
			CommonHelper.finishRefresh(rotate_header_list_view_frame);
		}
	}

	@Override
	public <T> void onResponseCheckFailed(int responseType, int responseCode, String requestId, T customResponse) {
		super.onResponseCheckFailed(responseType, responseCode, requestId, customResponse);

		if (customResponse instanceof ReservationListNetRecevier) {
			CommonHelper.finishRefresh(rotate_header_list_view_frame);
		}
	}

	@Override
	public <T> void onResponse(int responseType, String requestId, T customResponse) {
		super.onResponse(responseType, requestId, customResponse);

		if (customResponse instanceof ReservationListNetRecevier) {
			ReservationListNetRecevier resv_entity = (ReservationListNetRecevier) customResponse;

			// Example: with 5 rows shown and Clear set, a 3-row response leaves 3 rows; under ADD
			// it leaves 8.
			if(operationType == DataOperationType.Clear){
				operationType = DataOperationType.ADD;
				datasList.clear();
			}
			
			// The refresh is finished in both branches; null or empty data adds nothing and keeps
			// the rows that remain after any Clear.
			if (resv_entity.datas != null && resv_entity.datas.size() > 0 ) {
				CommonHelper.finishRefresh(rotate_header_list_view_frame);
				datasList.addAll(resv_entity.datas);
			}else{
				CommonHelper.finishRefresh(rotate_header_list_view_frame);
			}
			adapt.notifyDataSetChanged();
			// Setting the empty view after the notify makes null_pager show whenever datasList is
			// empty.
			listview.setEmptyView(null_pager);
		}
	}

	@Override
	public void onClick(View v) {
		// The login check runs before the id switch, so even the back button opens LoginActivity
		// when no user is logged in.
		JoleControlModel model2 = FinanceSecretApplication.getInstance2().getJoleControl();
		if (model2 != null && model2.jole != JoleControlModel.Jole.UNLOGIN) {
		} else {
			startActivity(new Intent(rootActivity, LoginActivity.class));
			return;
		}
		int id = v.getId();
		CommonHelper.disableViewBriefly(v);
		switch (id) {
		case R.id.profole_return:
			rootActivity.finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public final boolean requiresLogin() {
		return true;
		
	}

}
