/*
 * Lists finance plan reports, each with a title, a success percentage and a date label. getView
 * recycles convertView and fills the row, while updateDateVisibility hides the date when it reads
 * "today" or repeats the previous row's date. In this way a date shows only at the start of a run
 * of rows that share it.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.FinanceReportInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.List;

public final class FinanceReportAdapter extends BaseAdapter {
	private List<FinanceReportInfoEntity> reports;
	private Context context;
	
	public FinanceReportAdapter(Context context, List<FinanceReportInfoEntity> reports) {
		super();
		this.context = context;
		this.reports = reports;
	}

	/**
	 * Only swaps the list reference and does not call notifyDataSetChanged, so the list redraws
	 * only when the caller notifies it.
	 */
	public void setReports(List<FinanceReportInfoEntity> reports) {
		this.reports = reports;
	}

	@Override
	public int getCount() {
		return reports.size();
	}

	@Override
	public Object getItem(int position) {
		return reports.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view=convertView;
		if(null==view){
			view=LayoutInflater.from(context).inflate(R.layout.fragment_programme_item, null);
		}
		TextView textTime=ViewHolder.findView(view, R.id.text_time);
		TextView textTitle=ViewHolder.findView(view, R.id.text_title);
		TextView textSuccss=ViewHolder.findView(view, R.id.text_succss);
		
		// Runs on every bind, so a recycled row never keeps the visibility left over from its
		// previous position.
		updateDateVisibility(position, textTime);
		
		textTitle.setText(reports.get(position).getPlanName());
		// The success ratio is scaled to percent and truncated, not rounded: 0.857 gives 85.7,
		// which is shown as "成功率  85%".
		textSuccss.setText("成功率  "+(int)(reports.get(position).getSuccess().doubleValue()*100.0)+"%");
		
		if(FormatUtils.isNotEmpty(reports.get(position).getCreateday())){
			textTime.setText(reports.get(position).getCreateday());
		}else{
			String dateString="<big>"+reports.get(position).getDay()+"</big><small><small><small>"+reports.get(position).getMonth()+"月"+"</small></small></small>";
			textTime.setText(Html.fromHtml(dateString));
		}
		return view;
	}

	// Hides the date label for "today" and for rows sharing the previous row's date
	private synchronized void updateDateVisibility(int position, TextView textTime) {
		if(reports.size()>0){

			// The first row has no predecessor, so only the "today" check applies to it.
			if(0 == position){
				if(FormatUtils.isNotEmpty(reports.get(position).getCreateday())){
					if(reports.get(position).getCreateday().equals("今天")){
						textTime.setVisibility(View.INVISIBLE);
					}else{
						textTime.setVisibility(View.VISIBLE);
					}
				}else{
					textTime.setVisibility(View.VISIBLE);
				}
			}else {
				if(FormatUtils.isNotEmpty(reports.get(position).getCreateday())){
					if(reports.get(position).getCreateday().equals("今天")){
						textTime.setVisibility(View.INVISIBLE);
					}else{
						if(reports.get(position).getCreateday().equals(reports.get(position-1).getCreateday())){
							textTime.setVisibility(View.INVISIBLE);
						}else{
							textTime.setVisibility(View.VISIBLE);
						}
					}
				}else{
					if(reports.get(position).getDay().equals(reports.get(position-1).getDay())&&
							reports.get(position).getMonth().equals(reports.get(position-1).getMonth())){
						textTime.setVisibility(View.INVISIBLE);
					}else{
						textTime.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}
}
