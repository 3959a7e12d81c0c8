/*
 * Lists reservation appointments in calendic_item rows and opens a detail screen when a row is
 * clicked. The instance is both the adapter and an AdapterView.OnItemClickListener, so the list
 * must register it in both roles for clicks to open anything. getView keeps a
 * ReservationViewHolder in each row's tag and shows only the fields that have data. onItemClick
 * finds the entity by the row id and starts GroupFinanceSecretTopControlActivity with a fragment
 * index, the VIEW operation and that entity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretContranst.Operation;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ReserAppointmentInfoEntity;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ReservationAppointmentAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

	/** 内容上下文,一般为当前Activity */
	private final Context context;
	/** 预约列表 */
	List<ReserAppointmentInfoEntity> reservations;

	private LayoutInflater inflater;

	/**
	 * 构造,为变量初始化
	 * 
	 * @param context
	 *            内容上下文
	 * @param versions
	 *            预约列表
	 */
	public ReservationAppointmentAdapter(Context context, List<ReserAppointmentInfoEntity> versions) {
		this.context = context;
		this.reservations = versions;
		// The inflater is created once from the context and used for every new row.
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return reservations.size();
	}

	@Override
	public Object getItem(int position) {
		return reservations.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id equals the adapter position; onItemClick depends on this to find the entity.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.calendic_item, parent, false);
		}
		// The holder is injected once per inflated row and then reused from the tag.
		ReservationViewHolder holder = (ReservationViewHolder) convertView.getTag();
		if (null == holder) {
			holder = new ReservationViewHolder();
			ViewInjector.getInstance().inject(holder, convertView);
			convertView.setTag(holder);
		}

		ReserAppointmentInfoEntity data = (ReserAppointmentInfoEntity) getItem(position);
		// A null entry returns the row without hiding or filling anything, so its views stay as
		// they were.
		if (null == data) {
			return convertView;
		}

		// All holder views are hidden first. Each block below re-shows only the views it fills,
		// which stops data from a recycled row leaking into this one.
		ViewInjector.hideViews(holder);
		if (null != data.clientName) {
			StringBuilder nameStringBuilder = new StringBuilder();
			nameStringBuilder.append(data.clientName);
			holder.nameView.setText(nameStringBuilder.toString());
			holder.nameView.setVisibility(View.VISIBLE);
		}

		if (null != data.subject) {
			StringBuilder subjectBuilder = new StringBuilder();
			subjectBuilder.append(data.subject);
			holder.subjectView.setText(subjectBuilder.toString());
			holder.subjectView.setVisibility(View.VISIBLE);
		}

		// Date and time are shown only when both ends exist. The date comes from the start, in
		// yyyy-MM-dd form, and the time reads like "09:30 ~ 10:15".
		if (null != data.startTime && null != data.endTime) {
			// Both formats use the device's default locale.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			String m_strDate = dateFormat.format(data.startTime);
			CommonHelper.setTextSafe(holder.dateView, m_strDate);

			Date start_setup_date = data.startTime;
			Date end_setup_date = data.endTime;

			SimpleDateFormat minHoursDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
			String startTime = minHoursDateFormat.format(start_setup_date);
			String endTime = minHoursDateFormat.format(end_setup_date);
			CommonHelper.setTextSafe(holder.timeView, new StringBuilder().append(startTime).append(" ~ ").append(endTime)
					.toString());
			holder.dateView.setVisibility(View.VISIBLE);
			holder.timeView.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// An id of -1 is AdapterView.INVALID_ROW_ID, which belongs to rows such as headers that
		// have no adapter item. Those clicks are ignored.
		if (null != reservations && position <= reservations.size() && id != -1) {
			Long index = Long.valueOf(id);
			// The entity is looked up by id, not position. Since getItemId returns the adapter
			// position, this stays correct when header rows shift the list position.
			ReserAppointmentInfoEntity data = reservations.get(index.intValue());

			Intent intent = new Intent(context, GroupFinanceSecretTopControlActivity.class);
			// The fragment index and its parameters travel under these full-name keys.
			intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 21);

			Bundle bundle = new Bundle();
			bundle.putSerializable("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_PARAMS", Operation.VIEW);
			// The cast requires the entity to be Serializable; otherwise it throws
			// ClassCastException here.
			bundle.putSerializable("ReservationViewFragment_OPeration", (Serializable) data);

			intent.putExtras(bundle);
			context.startActivity(intent);
		}

	}
}
