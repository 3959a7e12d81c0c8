/*
 * Lists market information items with a title, content, date and optional image, and opens a
 * detail screen for the clicked item. getView recycles convertView and fills the text through
 * CommonHelper. onItemClick passes the chosen entity to FuctionsFinanceSecretSecondControlActivity
 * as an intent extra.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretSecondControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.MakitInfomationEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.ImageOptions;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.imageview.RoundedImageView;

import java.util.List;

public final class InformationAdapter extends BaseAdapter implements OnItemClickListener {
	/**
	 * An Activity rather than a plain Context is held, because onItemClick launches another
	 * activity from it.
	 */
	private Activity activity;
	private List<MakitInfomationEntity> informations;
	
	public InformationAdapter(Activity activity, List<MakitInfomationEntity> informations) {
		super();
		this.activity = activity;
		this.informations = informations;
	}

	@Override
	public int getCount() {
		return informations.size();
	}

	@Override
	public Object getItem(int position) {
		return informations.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view=convertView;
		if(null==view){
			view =LayoutInflater.from(activity).inflate(R.layout.item_makit_infomation, null);
		}
		TextView textTitle=ViewHolder.findView(view, R.id.text_title);
		TextView textDescrible=ViewHolder.findView(view, R.id.text_describle);
		TextView textTime=ViewHolder.findView(view, R.id.text_time);
		RoundedImageView img=ViewHolder.findView(view, R.id.img_infomation);
		
		CommonHelper.setTextSafe(textTitle, informations.get(position).getTitle());
		CommonHelper.setTextSafe(textDescrible, informations.get(position).getContent());
		// The creation time goes through CommonHelper.setDateText rather than setTextSafe, so its
		// display format comes from that helper.
		CommonHelper.setDateText(textTime, informations.get(position).getCreateTime());
		// The image is requested only for a non-empty URL. Otherwise a pending load for the view
		// is cancelled and the view is cleared.
		if(FormatUtils.isNotEmpty(informations.get(position).getImageUrl())){
			FinanceSecretApplication.getInstance().getImageLoader().displayImage(informations.get(position).getImageUrl()+"", img, ImageOptions.makitInfoOptions());
		}else{
			FinanceSecretApplication.getInstance().getImageLoader().cancelDisplayTask(img);
			img.setImageDrawable(null);
		}
		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// Clicks whose id is -1 are ignored. This adapter's own rows never produce -1, since
		// getItemId returns their non-negative position.
		if(id!=-1){
			Intent intent=new Intent(activity, FuctionsFinanceSecretSecondControlActivity.class);
			// The target activity receives both the fragment-index value and the selected entity,
			// and the entity is looked up by position, not by id.
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1120);
			intent.putExtra("infomation", informations.get(position));
			activity.startActivity(intent);
		}
	}
}
