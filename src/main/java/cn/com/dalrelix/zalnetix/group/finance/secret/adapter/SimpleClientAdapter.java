/*
 * Binds a list of client records to simple rows showing avatar, name, gender marker, prospect or
 * formal icon, title, yearly income, age and mobile, with a become-owner button on each. getView
 * reuses a row and its injected view holder, hides every holder view, then shows only the fields
 * the entity has. The context is shared with the owner-button listener and its callback, which use
 * it for resources and the network call.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.net.URI;
import java.util.List;

public final class SimpleClientAdapter extends BaseAdapter {
	/**
	 * Must be non-null; getCount and getItem read it without a check.
	 */
	List<ClientCustomerEntity> clients;
	final Context context;
	
	private LayoutInflater inflater;
	
	public SimpleClientAdapter(Context context, List<ClientCustomerEntity> clients) {
		this.context = context;
		this.clients = clients;
		
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return clients.size();
	}//end method

	@Override
	public Object getItem(final int position) {
		return clients.get(position);
	}//end method

	@Override
	public long getItemId(int position) {
		return position;
	}


	/**
	 * Only swaps the list; the rows change only after notifyDataSetChanged is called.
	 */
	public void setClients(List<ClientCustomerEntity> clients) {
		this.clients = clients;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.group_ms_client_simple_item, parent, false);
			
		}
		
		// The holder is stored in the row's tag, so injection runs once per inflated row and
		// recycled rows reuse it.
		Object object = convertView.getTag();
		SimpleClientViewHolder holder;
		if (object == null) {
			holder = new SimpleClientViewHolder(this);

			ViewInjector.getInstance().inject(holder, convertView);
			
			convertView.setTag(holder);
		}else {
			holder = (SimpleClientViewHolder) object;
		}
		
		ClientCustomerEntity entity = (ClientCustomerEntity) getItem(position);
		if(null == entity) return convertView;
		
		// Every view starts hidden because a recycled row keeps the last entity's state; each
		// block below shows a view only when its field is non-null.
		ViewInjector.hideViews(holder);
		
		// The default avatar is set first so a client without a picture path never keeps the
		// previous row's image.
		holder.avatar.setImageResource(R.drawable.logo_client_avatar);
		holder.avatar.setVisibility(View.VISIBLE);
		if(null != entity.clientPicUrl) {
			URI uri = ResultStatusHandler.createUri("http", "www.finance-portal.example/cmwebapi", -1, "" + entity.clientPicUrl, null, null);
			RootApplication root = FinanceSecretApplication.getInstance();
			root.getImageLoader().displayImage(uri.toString(), holder.avatar, root.getDisplayOptions().build());
		}
		if(null != entity.fullName) {
			String fullName = entity.fullName;
			holder.nameText.setText(fullName);
			holder.nameText.setVisibility(View.VISIBLE);
		}
		
		// The background view is shown even when gender is null. In that case it gets the
		// no-gender background.
		holder.genderBackground.setVisibility(View.VISIBLE);
		// Gender is compared with the localized man and woman strings, so the stored value must
		// match that text; any other value gets the no-gender background.
		if(null != entity.gender) {
			String mang = context.getResources().getString(R.string.common_gender_man);
			String wuman = context.getResources().getString(R.string.common_gender_woman);
			if(mang.equals(entity.gender)){
				holder.genderBackground.setBackgroundResource(R.drawable.bg_circle_gender_man);
			}//end if
			else if(wuman.equals(entity.gender)){
				holder.genderBackground.setBackgroundResource(R.drawable.bg_circle_gender_woman);
			}//end elseif
			else{
				//未设置性别
				holder.genderBackground.setBackgroundResource(R.drawable.bg_circle_gender_no);
			}//end else
		} else {
			holder.genderBackground.setBackgroundResource(R.drawable.bg_circle_gender_no);
		}
		
		if(null != entity.prospect) {
			holder.prospectIcon.setVisibility(View.VISIBLE);
			String prospect = entity.prospect+"";
			String prospectStutes = context.getResources().getString(R.string.my_client_prospect);
			String formalStucus = context.getResources().getString(R.string.my_client_formal);
			// Only an exact match with the localized prospect string gets the prospect icon; every
			// other non-null value shows the formal icon.
			if(prospectStutes.equals(entity.prospect)){
				holder.prospectIcon.setImageResource(R.drawable.bg_client_prospect_c);
			}
			else {
				holder.prospectIcon.setImageResource(R.drawable.bg_client_formal);
			}
		}
		
		if(null != entity.title) {
			String title = entity.title+"";
			holder.titleText.setText(title);
			holder.titleText.setVisibility(View.VISIBLE);
		}
		
		if(null != entity.yearIncome) {
			String income = entity.yearIncome+"";
			// The localized income label is put in front of the value, which is shown as is.
			String incomeText = context.getResources().getString(R.string.common_year_income_k123);
			income = incomeText+income;
			holder.incomeText.setText(income);
			holder.incomeText.setVisibility(View.VISIBLE);
		}
		
		if(null != entity.birthday) {
			int age = CommonHelper.yearsSince(entity.birthday);
			// When yearsSince gives 0 the age view stays hidden, as hideViews left it.
			if(age!=0) {
				String ageText = age+"";
				holder.birthdayText.setText(ageText);
				holder.birthdayText.setVisibility(View.VISIBLE);
			}
		}
		if(null != entity.mobile) {
			String mobile = entity.mobile+"";
			holder.mobileText.setText(mobile);
			holder.mobileText.setVisibility(View.VISIBLE);
		}
		
		// A new listener is set on every bind, so a recycled button always acts on the entity of
		// its current row.
		holder.ownerButton.setVisibility(View.VISIBLE);
		holder.ownerButton.setOnClickListener(new BecomeOwnerClickListener(this, entity));
		return convertView;
	}//end method

}
