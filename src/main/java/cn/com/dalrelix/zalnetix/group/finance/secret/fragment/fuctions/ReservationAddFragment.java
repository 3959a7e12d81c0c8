/*
 * Lets the user create an appointment for a client who is passed in the fragment arguments under
 * NESSARY_PRAMAS. onViewCreated pre-fills a start of 09:00 and an end of 11:00 today, and a
 * default call type taken from the tenth entries of two parallel string arrays. Taps open
 * date-time, after-hour and type dialogs, each given this fragment through its callback. The OK
 * tap checks the required fields, makes sure the start comes before the end, fills a
 * ReserAppointmentInfoEntity and sends it as a signed request. A reply with action 102 posts
 * ChangeReservationRootEvent and then finishes the host activity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.VerifyModel.VerifyType;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.VerifyUtils;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.AfterHourDialog;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.DateTimeDialog;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.ReservationTypeDialog;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretApplication;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ReserAppointmentInfoEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.ChangeReservationRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.GroupEmptyCommonLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ReservationAddFragment extends GroupFinanceSecretFragment implements OnClickListener{
	/**
	 * Argument key under which the caller must put the ClientCustomerEntity before the view is
	 * created.
	 */
	public static final String NESSARY_PRAMAS = "ReservationAddFragment_OPeration";
	
	@ViewInject(viewId = R.id.profole_return, click = true)
	LinearLayout profole_return;
	
	@ViewInject(viewId = R.id.profile_ok , click = true)
	TextView profile_ok;
	@ViewInject(viewId = R.id.title)
	TextView title;
	
	@ViewInject(viewId = R.id.start_time , click = true)
	TextView start_time;
	@ViewInject(viewId = R.id.start_time_desc)
	private TextView start_time_desc;
	
	@ViewInject(viewId = R.id.end_time , click = true)
	TextView end_time;
	@ViewInject(viewId = R.id.end_time_desc)
	private TextView end_time_desc;
	
	
	@ViewInject(viewId = R.id.type , click = true)
	TextView type;
	@ViewInject(viewId = R.id.type_desc)
	private TextView type_desc;
	
	@ViewInject(viewId = R.id.theme)
	private EditText theme;
	@ViewInject(viewId = R.id.theme_desc)
	private TextView theme_desc;
	
	@ViewInject(viewId = R.id.planner)
	private EditText planner;
	@ViewInject(viewId = R.id.planner_desc)
	private TextView planner_desc;
	
	Dialog datepickerdialog;
	/** 信息 **/
	private ClientCustomerEntity info;
	
	/**
	 * Code that pairs with the label shown in type: the label comes from
	 * profile_talk_follow_type_entries and typeEn from the same index of
	 * profile_talk_follow_type_entries2. It is sent as callType.
	 */
	String typeEn ;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.page17, container , false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this,view );
		
		// A null client makes the fragment throw IllegalAccessError instead of showing the form.
		ClientCustomerEntity tipInfo = (ClientCustomerEntity)getArguments().get(NESSARY_PRAMAS);
		if(tipInfo == null){
			throw new IllegalAccessError("此处不可接近，ClientCustomerEntity类型不能为空");
		}
		info = tipInfo;
		
		title.setText(RootApplication.getInstance().getResources().getString(R.string.profile_apointment_add));
		
		// This pattern matches the one the OK handler parses with, so the default texts written
		// here parse back on submit.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
		Calendar calendar = Calendar.getInstance();
		// The same Calendar is set to 09:00:00.000 today for the start and then moved to 11
		// o'clock, giving a two-hour default on the same day.
		calendar.set(Calendar.HOUR_OF_DAY, 9);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.set(Calendar.SECOND, 0);
		
		start_time.setText(sdf.format(calendar.getTime()));
		
		calendar.set(Calendar.HOUR_OF_DAY, 11);
		end_time.setText(sdf.format(calendar.getTime()));
		
		String[] typeStrings = RootApplication.getInstance().getResources().getStringArray(R.array.profile_talk_follow_type_entries);
		String[] typeStringEn= RootApplication.getInstance().getResources().getStringArray(R.array.profile_talk_follow_type_entries2);
		// Index 9 in both arrays forms the default pair, so the label array and the code array
		// must stay in the same order.
		String typeTemp  = typeStrings[9] ;
		String typeTempen = typeStringEn[9] ;
		type.setText(typeTemp);
		typeEn  = typeTempen;
	}

	@Override
	public final boolean requiresLogin() {
		return true;
	}

	@Override
	public void onClick(View v) {
		// Every tapped view goes through CommonHelper.disableViewForMillis with 1000 ms before the
		// switch chooses an action.
		CommonHelper.disableViewForMillis(v, 1000);
		switch (v.getId()) {
		case R.id.profole_return:
			rootActivity.finish();
			break;
		case R.id.start_time:
			TextView start_time_text = start_time;
			// The callback gets this fragment and the start_time view; the chosen value is written
			// by the callback, not here.
			DateTimeDialog dialog  = new DateTimeDialog(rootActivity, new ReservationStartTimeCallback(this, start_time_text));
			dialog.show();
			break;
		case R.id.end_time:
			CharSequence startTime = start_time.getText();
			// The end-time dialog is opened only when start_time has text; an empty start shows a
			// toast instead.
			if(startTime == null || "".equals(startTime)){
				toast(rootActivity, RootApplication.getInstance().getResources().getString(R.string.profile_apointment_starttime_elf));
			}else{
				TextView end_time_text = end_time;
				AfterHourDialog dialog2  = new AfterHourDialog(rootActivity, new ReservationTimeCallback(this, end_time_text));
				dialog2.show();
			}
			break;
		case R.id.type:
			ReservationTypeDialog dialog3  = new ReservationTypeDialog(rootActivity, new ReservationTypeCallback(this));
			dialog3.show();
			break;
			
		case R.id.profile_ok://提交
			// Start, end and theme must not be empty; planner and type are not checked here.
			List<VerifyModel> list1 = new ArrayList<VerifyModel>();//起始和结束不能为空
			list1.add(new VerifyModel(start_time , getString(R.string.profile_apointment_starttime_null) , VerifyType.Null));
			list1.add(new VerifyModel(end_time , getString(R.string.profile_apointment_endTime_null) , VerifyType.Null));
			list1.add(new VerifyModel(theme , getString(R.string.profile_apointment_theme_null) , VerifyType.Null));
			if(VerifyUtils.verifyAll(rootActivity, list1)){
				try {
					String startTime2 = start_time.getText() + "";
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
					// compareTo < 0 means the start is strictly earlier; equal times, such as both
					// 09:00:00, go to the toast in the else branch.
					int compare = sdf.parse(startTime2).compareTo(sdf.parse(end_time.getText() + ""));
					if(compare<0){
						//1.准备新建一条
						if(FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser() != null){
							// This local info shadows the field, so this.info is the client and
							// info is the new appointment.
							ReserAppointmentInfoEntity info = new ReserAppointmentInfoEntity();
							UserModel currentUser = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
							if(currentUser!=null){
								// Both ids are narrowed from long to int, and intValue keeps only
								// the low 32 bits, so an id of 4294967297 would be sent as 1.
								int userId = Long.valueOf(currentUser.id).intValue();
								info.userId = userId ;
								int clientId = Long.valueOf(this.info.id).intValue();
								info.clientId = clientId;
								info.clientName = this.info.fullName;
								// Appending "" turns the Editable into a String; theme has already
								// passed the Null check above.
								String theme2 = theme.getText() + "";
								if(theme2!=null){
									info.subject = theme2;
								}
								String type2 = type.getText().toString();
								if(type2!=null){
									info.callTypeName = type2;
									// If no type code was ever set, both the label and the code
									// are replaced with index 7 of the two arrays, and typeEn
									// keeps that code for later submits.
									info.callType = typeEn;
									
									if(typeEn ==null){
										info.callTypeName = RootApplication.getInstance().getResources().getStringArray(R.array.profile_talk_follow_type_entries)[7] ;
										info.callType = RootApplication.getInstance().getResources().getStringArray(R.array.profile_talk_follow_type_entries2)[7] ;
										typeEn = info.callType;
									}
								}
								String startTime3 = start_time.getText().toString();	
								if(startTime3!=null){
									// The start and end texts are converted by
									// CommonHelper.parseDateTime before they go into the request.
									info.startTime = CommonHelper.parseDateTime(startTime3,true);
								}
								String endTime = end_time.getText().toString();
								if(endTime != null){
									info.endTime = CommonHelper.parseDateTime(endTime,true);
								}
								String planner2 = planner.getText().toString();
								if(planner2 !=null){
									info.planDetails = planner2;
								}
							}
							
							// The request carries the eight fields of info plus the signature
							// digest in code; the reply comes back through onResponse.
							String ca = RootApplication.getSignatureMd5();
							CommonSender sender = new CommonSender();
							sender.setParam("clientId", info.clientId);
							sender.setParam("userId", info.userId);
							sender.setParam("subject", info.subject);
							sender.setParam("startTime", info.startTime);
							sender.setParam("endTime", info.endTime);
							sender.setParam("callType", info.callType);
							sender.setParam("callTypeName", info.callTypeName);
							sender.setParam("planDetails", info.planDetails);
							BeanLoginedRequest<CommonSender> requestSender = new BeanLoginedRequest<CommonSender>(sender);
							requestSender.code=ca;
							GroupEmptyCommonLoginedNetRecevier createAppointmentNetRecevier = new GroupEmptyCommonLoginedNetRecevier();
							createAppointmentNetRecevier.netGetAddAppointment(rootActivity,requestSender,this);
						}
					}else{
						toast(rootActivity, "预约结束时间应该大于预约开始时间");
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			break;

		default:
			break;
		}
	}
	
	
	@Override
	public <T> void onResponse(int action, String url, T response) {
		// Only action 102 with a GroupEmptyCommonLoginedNetRecevier counts as a created
		// appointment; the event is posted before the activity finishes.
		if(action == 102 && response instanceof GroupEmptyCommonLoginedNetRecevier){//新增预约
			GroupFinanceSecretApplication.getInstance2().postEvent(new ChangeReservationRootEvent());
			rootActivity.finish();
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
