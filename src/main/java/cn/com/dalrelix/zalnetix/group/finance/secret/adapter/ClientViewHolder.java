/*
 * Row view cache for ClientCustomerAdapter; ViewInjector fills the avatar, name and mobile fields
 * from their @ViewInject ids.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.widget.imageview.CircleImageView;

final class ClientViewHolder{
	/**
	 * Back-reference to the owning adapter, set once in the constructor.
	 */
	final ClientCustomerAdapter adapter;
	@ViewInject(viewId=R.id.client_avatar)
	CircleImageView avatar;
	@ViewInject(viewId=R.id.client_name)
	TextView nameView;
	@ViewInject(viewId=R.id.client_mobile)
	TextView mobileView;
	
	
	ClientViewHolder(ClientCustomerAdapter adapter){
		this.adapter=adapter;
	}
}
