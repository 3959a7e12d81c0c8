/*
 * Fills horizontal list cells of advisor plans with a name, client count, avatar and rank image,
 * and has no click handling of its own. The rank image marks the first three cells when there are
 * at least two plans and is hidden for later cells. With a single plan, the one cell gets the
 * first-place image. Avatars load through the application-wide image loader when a picture path is
 * present; otherwise the bundled default is shown.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.PlanDetailInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.ImageOptions;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.List;

public final class HorizontalPlanAdapter extends BaseAdapter{

	private Activity activity;
	private List<PlanDetailInfoEntity> plans;

	
	public HorizontalPlanAdapter(Activity activity,List<PlanDetailInfoEntity> plans) {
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
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_horizontallist, null);
		}
		TextView text_title = ViewHolder.findView(convertView, R.id.text_title);
		TextView text_type = ViewHolder.findView(convertView, R.id.text_type);
		ImageView img_plan_tx = ViewHolder.findView(convertView, R.id.img_plan_tx);
		ImageView img_ranking = ViewHolder.findView(convertView, R.id.img_ranking);
		
		// text_type is written twice. The later FormatUtils.setTextOrBlank call, with the count
		// turned into a string, decides the final text.
		CommonHelper.setTextAny(text_type, plans.get(position).getClientNum());
		FormatUtils.setTextOrBlank(text_title,plans.get(position).getFullName());
		FormatUtils.setTextOrBlank(text_type,plans.get(position).getClientNum() + "");	
		
		// 设置顾问头像
		if(FormatUtils.isNotEmpty(plans.get(position).getUserPic())){
			String url = "" + plans.get(position).getUserPic();
			FinanceSecretApplication.getInstance().getImageLoader().displayImage(ResultStatusHandler.createUri("http", "www.finance-portal.example/cmwebapi", -1, url, null, null).toString(), img_plan_tx, ImageOptions.avatarOptions());
		}else {
			img_plan_tx.setImageResource(R.drawable.fragment_home_gral_avatar);
		}
		
		// The image is made visible first, so a recycled cell that was hidden shows again. For
		// example, with five plans, positions 0 to 2 get images and positions 3 and 4 are set to
		// GONE.
		if(plans.size() >= 2){
			img_ranking.setVisibility(View.VISIBLE);
			if(position == 0){
				img_ranking.setImageResource(R.drawable.fragment_plan_one);
			}else if(position == 1){
				img_ranking.setImageResource(R.drawable.fragment_plan_two);
			}else if(position == 2){
				img_ranking.setImageResource(R.drawable.fragment_plan_three);
			}else{
				img_ranking.setVisibility(View.GONE);
			}
		}else{
			// With one plan, only position 0 exists, so it gets fragment_plan_one.
			if(plans.size() == 1){
				if(position == 0){
					img_ranking.setImageResource(R.drawable.fragment_plan_one);
				}else if(position == 1){
					img_ranking.setImageResource(R.drawable.fragment_plan_two);
				}
			}else{
				img_ranking.setImageResource(R.drawable.fragment_plan_one);
			}
		}
		return convertView;
	}

	
}
