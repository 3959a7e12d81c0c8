/*
 * Holds the avatar, name and return views of one client row. ViewInjector fills them by the
 * annotated ids, and ClientReturnAdapter stores the holder in the row's tag for reuse.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.widget.imageview.CircleImageView;

final class ClientReturnViewHolder {

	@ViewInject(viewId = R.id.item_customer_imageview_avar)
	CircleImageView avatar;

	@ViewInject(viewId = R.id.item_customer_textview_name)
	TextView nameText;

	@ViewInject(viewId = R.id.item_customer_textview_returnRate)
	TextView returnText;

	final ClientReturnAdapter adapter;

	ClientReturnViewHolder(ClientReturnAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
