/*
 * Displays a single appointment passed under ITEM_PRAMAS. It fills the title, subject, type, times
 * and plan details, and hides the confirm button. Back finishes the activity. Tapping a time or
 * the type opens a picker dialog whose callback is built with this fragment.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.DateTimeDialog;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.ReservationTypeDialog;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ReserAppointmentInfoEntity;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * Displays one appointment from its arguments. The confirm button is hidden, so this screen has no
 * save action.
 */
public class ReservationViewFragment extends GroupFinanceSecretFragment implements View.OnClickListener {

	@ViewInject(viewId = R.id.title)
	TextView title;

	@ViewInject(viewId = R.id.profile_ok, click = true)
	TextView profile_ok;

	@ViewInject(viewId = R.id.profole_return, click = true)
	LinearLayout profole_return;

	@ViewInject(viewId = R.id.type_desc)
	private TextView type_desc;

	@ViewInject(viewId = R.id.type, click = true)
	TextView type;

	@ViewInject(viewId = R.id.start_time_desc)
	private TextView start_time_desc;

	@ViewInject(viewId = R.id.start_time, click = true)
	private TextView start_time;

	@ViewInject(viewId = R.id.end_time_desc)
	private TextView end_time_desc;

	@ViewInject(viewId = R.id.end_time, click = true)
	private TextView end_time;

	@ViewInject(viewId = R.id.theme)
	private EditText theme;

	@ViewInject(viewId = R.id.planner_desc)
	private TextView planner_desc;

	@ViewInject(viewId = R.id.planner)
	private EditText planner;

	@ViewInject(viewId = R.id.theme_desc)
	private TextView theme_desc;

	String typeEn;

	Dialog datepickerdialog;
	private ReserAppointmentInfoEntity info;

	/**
	 * Argument key for the ReserAppointmentInfoEntity to display; onViewCreated requires it.
	 */
	public static final String ITEM_PRAMAS = "ReservationViewFragment_OPeration";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_reservation_view, container, false);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().injectWithEnabled(this, view, true);

		// A missing entity throws IllegalAccessError, so callers must put the entity under
		// ITEM_PRAMAS; getArguments itself must also be non-null.
		ReserAppointmentInfoEntity entity = (ReserAppointmentInfoEntity) getArguments().get(ITEM_PRAMAS);
		if (null == entity) {
			throw new IllegalAccessError("此处不可接近，ClientCustomerEntity类型不能为空");
		} else {
			info = entity;
		}

		// The subject, or the default title string when the subject is null or empty, is set
		// first; the setTextSafe call with clientName below writes to title again and may replace
		// it.
		if (null != info.subject && !"".equals(info.subject)) {
			title.setText(info.subject);
		} else {
			title.setText(RootApplication.getInstance().getResources().getString(R.string.fragment_reservation_title));
		}

		// The back view is enabled and given this listener explicitly, on top of the click flag in
		// its injection.
		profole_return.setEnabled(true);
		profole_return.setOnClickListener(this);
		profile_ok.setVisibility(View.GONE);

		// Each hint is cleared before its value is written, so a field without a value shows blank
		// rather than a placeholder.
		title.setHint("");
		CommonHelper.setTextSafe(title, info.clientName);
		theme.setHint("");
		CommonHelper.setTextSafe(theme, info.subject);
		type.setHint("");
		CommonHelper.setTextSafe(type, info.callTypeName);
		start_time.setHint("");
		CommonHelper.setTextAny(start_time, info.startTime);
		end_time.setHint("");
		CommonHelper.setTextAny(end_time, info.endTime);
		planner.setHint("");
		CommonHelper.setTextSafe(planner, info.planDetails);
	}

	@Override
	public void onClick(View v) {

		// Unlike the list screen, clicks here do not check login first.
		switch (v.getId()) {
		case R.id.profole_return:
			rootActivity.finish();
			break;
		case R.id.start_time:
			showDatePicker(start_time);
			break;
		case R.id.end_time:
			showDatePicker(end_time);
			break;
		case R.id.type:
			// The type dialog reports its choice to a ReservationViewTypeCallback built with this
			// fragment.
			new ReservationTypeDialog(rootActivity, new ReservationViewTypeCallback(this)).show();
			break;

		default:
			break;
		}
	}

	/**
	 * One DateTimeDialog serves both time fields; the callback gets this fragment and the view the
	 * dialog was opened for.
	 */
	private void showDatePicker(TextView start_time2) {
		new DateTimeDialog(rootActivity, new ReservationViewTextCallback(this, start_time2)).show();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Always true, which marks this screen as one that needs a logged-in user.
	 */
	@Override
	public final boolean requiresLogin() {
		return true;

	}

}
