/*
 * Lists financial planners with an avatar, name, city, agency, star rating and credential badge. A
 * row click starts a PlanDetailLoader for that planner's id to fetch advisor details. Rows recycle
 * convertView, and getView refills the row's views on each bind.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.control.PlanDetailLoader;
import cn.com.dalrelix.zalnetix.finance.secret.entity.FinancePlanInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.ImageOptions;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.imageview.RoundedImageView;

import java.util.List;

public final class FindPlanAdapter extends BaseAdapter implements OnItemClickListener {
	private Context context;
	private List<FinancePlanInfoEntity> plans;
	
	public FindPlanAdapter(Context context, List<FinancePlanInfoEntity> plans) {
		super();
		this.context = context;
		this.plans = plans;
	}
	
	@Override
	public int getCount() {
		return plans.size();
	}
	@Override
	public Object getItem(int position) {
		return plans.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view=convertView;
		if(null==view){
			view=LayoutInflater.from(context).inflate(R.layout.item_find_plan, null);
		}
		RoundedImageView imgHead=ViewHolder.findView(view, R.id.img_head);
		TextView textName=ViewHolder.findView(view, R.id.text_name);
		TextView textEare=ViewHolder.findView(view, R.id.text_eare);
		TextView textRoganize=ViewHolder.findView(view, R.id.text_roganize);
		final ImageView imgCertificate=ViewHolder.findView(view, R.id.img_certificate);
		RatingBar fundRatingBar=ViewHolder.findView(view, R.id.fund_ratingBar);
		
		// The star level is passed straight to setProgress, so how many stars appear depends on
		// the bar's max as configured in its layout.
		fundRatingBar.setProgress(plans.get(position).getStarLevel().intValue());
		FormatUtils.setTextOrEmpty(textName, plans.get(position).getFullName());
		FormatUtils.setTextOrEmpty(textEare, plans.get(position).getCityName());
		FormatUtils.setTextOrEmpty(textRoganize, plans.get(position).getAgencyName());
		
		// A null credential hides the badge, and AFP, CFP, EFP and CPB each pick their own
		// drawable. Any other non-null value makes the badge visible without setting a drawable,
		// so it shows whatever image the view already holds.
		String certificate = plans.get(position).getCredentials();
		if (certificate != null) {
			imgCertificate.setVisibility(View.VISIBLE);
			if (certificate.equals("AFP")) {
				imgCertificate.setImageResource(R.drawable.fragment_plan_afp);
			} else if(certificate.equals("CFP")){
				imgCertificate.setImageResource(R.drawable.fragment_plan_cfp);
			}else if(certificate.equals("EFP")){
				imgCertificate.setImageResource(R.drawable.fragment_plan_efp);
			}else if(certificate.equals("CPB")){
				imgCertificate.setImageResource(R.drawable.fragment_plan_cpb);
			}
		}else {
			imgCertificate.setVisibility(View.GONE);
		}
		
		// When a picture path is present, the image loader fetches it from a URI that
		// ResultStatusHandler.createUri builds from the http scheme and that path.
		if (FormatUtils.isNotEmpty(plans.get(position).getUserPic())) {
			FinanceSecretApplication.getInstance().getImageLoader().displayImage(ResultStatusHandler.createUri("http", "www.finance-portal.example/cmwebapi", -1, plans.get(position).getUserPic()+ "", null, null).toString(), imgHead, ImageOptions.planOptions());
		}else {
			// Without a path the placeholder drawable is set first. Only row 0 also starts a load
			// with the same URI construction, where the path becomes the empty string or "null"
			// from the string concatenation.
			imgHead.setImageResource(R.drawable.fragment_plan_deafe);
			if (position == 0) {
				FinanceSecretApplication.getInstance().getImageLoader().displayImage(ResultStatusHandler.createUri("http", "www.finance-portal.example/cmwebapi", -1, plans.get(position).getUserPic()+ "", null, null).toString(), imgHead, ImageOptions.planOptions());
			}
		}
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// The row id is narrowed back to an int index; since getItemId returns the position, this
		// is the clicked row's index in plans.
		new PlanDetailLoader(context, plans.get((int)Long.valueOf(id).intValue()).getId()).fetchAdvisorInfo();
	}
}
