/*
 * Shows the current user's appointment dates in a ViewPager backed by ReservationCalendarAdapter.
 * onViewCreated binds the views, sets the title, hides the pager and asks the server for the dates
 * using the user's id and the signature digest. A success, a failed check and a network error all
 * end the same way. The first result builds the adapter and sets up the pager, later results push
 * the new list into the existing adapter, and the pager is then made visible. On failure the list
 * pushed is null.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanLoginedRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretFragment;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.adapter.ReservationCalendarAdapter;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ReservationEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ReservationNetRecevier;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.android.volley.VolleyError;

import java.util.List;

public class ReservationFragment extends GroupFinanceSecretFragment implements OnPageChangeListener, OnClickListener {

	/**
	 * The three view states are 0, 1 and 2. NET_ERROR and NET_Loader both hide the pager, and only
	 * NORMAL shows it.
	 */
	private static final int NET_ERROR = 0;
	private static final int NET_Loader = NET_ERROR + 1;// 网络加载
	private static final int NORMAL = NET_Loader + 1;// 日历选择

	/**
	 * Null until the first callback arrives; whether it is null decides between setupPager and
	 * refreshing the existing adapter.
	 */
	ReservationCalendarAdapter adapter;
	@ViewInject(viewId = R.id.profole_return, click = true)
	protected LinearLayout profole_return;
	@ViewInject(viewId = R.id.title)
	protected TextView title;

	@ViewInject(viewId = R.id.pager)
	ViewPager pager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.page15, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ViewInjector.getInstance().inject(this, view);

		title.setText(RootApplication.getInstance().getResources().getString(R.string.setting_reminder_title));
		// The pager stays hidden until one of the three response callbacks runs; with no current
		// user no request is sent, so it stays hidden.
		setViewState(NET_Loader);
		loadAppointmentDates();
	}

	@Override
	public final boolean requiresLogin() {
		return false;
	}

	private synchronized void loadAppointmentDates() {
		UserModel currentUser = FinanceSecretApplication.getInstance2().getJoleControl().getCurrentUser();
		if (currentUser != null) {
			String ca = RootApplication.getSignatureMd5();
			//请求数据，接收数据，更新数据即可
			CommonSender sender = new CommonSender();
			sender.setParam("userId", currentUser.id);
			BeanLoginedRequest<CommonSender> requestSender = new BeanLoginedRequest<CommonSender>(sender);
			requestSender.code = ca;
			ReservationNetRecevier product = new ReservationNetRecevier();
			product.netGetAppointmentDate(rootActivity, requestSender, this);
		}

	}

	@Override
	public <T> void onResponse(int what, String url, T response) {
		ReservationNetRecevier recevier = (ReservationNetRecevier)response;
		super.onResponse(what, url, response);
		// The list is passed on as received, whether it holds data or is null.
		List<ReservationEntity> datas = recevier.datas;
		if(adapter == null){
			setupPager(datas);
		}else{
			adapter.setReservations(datas);
			adapter.notifyDataSetChanged();
		}
		setViewState(NORMAL);
	}

	@Override
	public <T> void onResponseCheckFailed(int what, int code, String msg, T response) {
		super.onResponseCheckFailed(what, code, msg, response);
		if(adapter == null){
			// After a failed check the pager is still built or refreshed, but with a null list
			// instead of data.
			setupPager(null);
		}else{
			adapter.setReservations(null);
			adapter.notifyDataSetChanged();
		}
		setViewState(NORMAL);
	}

	@Override
	public void onErrorResponse(int what, String er, VolleyError error) {
		super.onErrorResponse(what, er, error);
		if(adapter == null){
			setupPager(null);
		}else{
			adapter.setReservations(null);
			adapter.notifyDataSetChanged();
		}
		setViewState(NORMAL);
	}

	private void setViewState(int integer) {
		switch (integer) {
		case NET_ERROR:
			pager.setVisibility(View.GONE);
			break;
		case NET_Loader:
			pager.setVisibility(View.GONE);
			break;
		case NORMAL:
			pager.setVisibility(View.VISIBLE);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.profole_return://退出
			rootActivity.finish();
			break;

		default:
			break;
		}
	}

	/**
	 * All three page callbacks have empty bodies, so paging starts no loading from this class.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {// positionOffset：一个页面的百分比
	}

	@Override
	public void onPageSelected(int position) {// 选中
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void setupPager(List<ReservationEntity> list) {
		// Integer.MAX_VALUE / 2 is 1073741823. The same value is passed to the adapter and used as
		// the page the pager opens on, and one page is kept off screen on each side.
		adapter = new ReservationCalendarAdapter(rootActivity, Integer.MAX_VALUE / 2,list);
		pager.setAdapter(adapter);
		pager.setOffscreenPageLimit(1);
		pager.setCurrentItem(Integer.MAX_VALUE / 2);
		pager.setOnPageChangeListener(this);
	}
}
