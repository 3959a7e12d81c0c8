/*
 * Holds the views of one simple client row; ViewInjector.inject fills each annotated field from
 * the view id it names, and SimpleClientAdapter keeps the holder in the row tag so lookups happen
 * once per inflated row. ViewInjector.hideViews runs on it before each bind.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.widget.imageview.CircleImageView;

final class SimpleClientViewHolder {
	final SimpleClientAdapter adapter;
	
	@ViewInject(viewId = R.id.simple_ms_client_avatar)
	CircleImageView avatar;
	
	@ViewInject(viewId = R.id.simple_ms_client_name)
	TextView nameText;
	
	@ViewInject(viewId = R.id.simple_ms_client_gender_background)
	View genderBackground;
	
	@ViewInject(viewId = R.id.simple_ms_client_formal_icon)
	ImageView prospectIcon;
	
	@ViewInject(viewId = R.id.simple_ms_client_position)
	TextView titleText;
	
	@ViewInject(viewId = R.id.simple_ms_client_income)
	TextView incomeText;
	
	@ViewInject(viewId = R.id.simple_ms_client_age)
	TextView birthdayText;
	
	@ViewInject(viewId = R.id.simple_ms_client_mobile)
	TextView mobileText;
	
	/**
	 * The become-owner button; the adapter sets a fresh BecomeOwnerClickListener on it at every
	 * bind.
	 */
	@ViewInject(viewId = R.id.simple_ms_client_become_owner)
	ImageButton ownerButton;
	
	SimpleClientViewHolder(SimpleClientAdapter adapter) {
		this.adapter = adapter;
	}
}
