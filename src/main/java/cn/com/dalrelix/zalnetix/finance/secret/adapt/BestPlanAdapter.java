/*
 * Fills ranked rows of advisor plans with a star rating, name, client count, city and agency,
 * avatar and a rank badge, and loads advisor details when a row is tapped. The badge depends on
 * both the row position and the number of plans. With two or more plans, the first three rows get
 * their own backgrounds and later rows get a plain background with their one-based rank as text.
 * Avatars load through the application-wide image loader when a picture path is present. A tap
 * hands the plan id to PlanDetailLoader.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.control.PlanDetailLoader;
import cn.com.dalrelix.zalnetix.finance.secret.entity.PlanDetailInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.ImageOptions;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.List;

public final class BestPlanAdapter extends BaseAdapter implements OnItemClickListener{

	private Activity activity;
	private List<PlanDetailInfoEntity> plans;

	public BestPlanAdapter(Activity activity,List<PlanDetailInfoEntity> plans) {
		super();
		this.activity = activity;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_best_plan, null);
		}
		TextView txt_contant_name = ViewHolder.findView(convertView, R.id.txt_contant_name);
		TextView text_number = ViewHolder.findView(convertView, R.id.text_number);
		TextView text_bank_eare = ViewHolder.findView(convertView, R.id.text_bank_eare);
		TextView text_ranking = ViewHolder.findView(convertView, R.id.text_ranking);
		ImageView img_plan_tx = ViewHolder.findView(convertView, R.id.img_tx);
		RelativeLayout layout_ranking = ViewHolder.findView(convertView, R.id.layout_ranking);
		RatingBar rb = ViewHolder.findView(convertView,R.id.fund_ratingBar);
		
		// The star level is cut to an int and used as raw progress, so its scale follows the
		// rating bar's maximum in the layout.
		rb.setProgress(plans.get(position).getStarLevel().intValue());
		// City and agency are shown together in one view through FormatUtils.setJoinedText.
		FormatUtils.setJoinedText(plans.get(position).getCityName(), plans.get(position).getAgencyName(), text_bank_eare);
		FormatUtils.setTextOrEmpty(txt_contant_name, plans.get(position).getFullName());
		FormatUtils.setTextOrEmpty(text_number, plans.get(position).getClientNum() + "");
		// 设置顾问头像
		if(FormatUtils.isNotEmpty(plans.get(position).getUserPic())){
			String url = "" + plans.get(position).getUserPic();
			FinanceSecretApplication.getInstance().getImageLoader().displayImage(ResultStatusHandler.createUri("http", "www.finance-portal.example/cmwebapi", -1, url, null, null).toString(), img_plan_tx, ImageOptions.avatarOptions());
		}else {
			img_plan_tx.setImageResource(R.drawable.fragment_home_gral_avatar);
			if (position == 0) {
				String url = "" + plans.get(position).getUserPic();
				FinanceSecretApplication.getInstance().getImageLoader().displayImage(ResultStatusHandler.createUri("http", "www.finance-portal.example/cmwebapi", -1, url, null, null).toString(), img_plan_tx, ImageOptions.avatarOptions());
			}
		}
		
		// With two or more plans the badge is always made visible, which also restores it on a
		// recycled row. For example, position 0 gets fragment_plan_one with no number, and
		// position 5 gets fragment_best_gral with the text "6".
		if (plans.size() >= 2) {
			layout_ranking.setVisibility(View.VISIBLE);
			if (position == 0) {// 第一个位置加上层皇冠
				layout_ranking.setBackgroundResource(R.drawable.fragment_plan_one);
				text_ranking.setVisibility(View.GONE);
			} else if (position == 1) {
				layout_ranking.setBackgroundResource(R.drawable.fragment_plan_two);
				text_ranking.setVisibility(View.GONE);
			} else if (position == 2) {
				layout_ranking.setBackgroundResource(R.drawable.fragment_plan_three);
				text_ranking.setVisibility(View.GONE);
			} else {
				layout_ranking.setBackgroundResource(R.drawable.fragment_best_gral);
				text_ranking.setVisibility(View.VISIBLE);
				text_ranking.setText((position + 1) + "");
			}
		} else {
			// With one plan, position 0 is the only row, so it takes the first-place background.
			if(plans.size() == 0){
				layout_ranking.setBackgroundResource(R.drawable.fragment_plan_one);
				text_ranking.setVisibility(View.GONE);
			}else if(plans.size() == 1){
				if (position == 0) {// 第一个位置加上层皇冠
					layout_ranking.setBackgroundResource(R.drawable.fragment_plan_one);
					text_ranking.setVisibility(View.GONE);
				} else if (position == 1) {
					layout_ranking.setBackgroundResource(R.drawable.fragment_plan_two);
					text_ranking.setVisibility(View.GONE);
				}  
			}
			
		}

		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// getItemId returns the position, so id selects the tapped plan. An id of -1 (header or
		// footer) loads nothing.
		if (id != -1) {
			new PlanDetailLoader(activity, plans.get(Long.valueOf(id).intValue()).getId()).fetchAdvisorInfo();
		}
	}
	

}
