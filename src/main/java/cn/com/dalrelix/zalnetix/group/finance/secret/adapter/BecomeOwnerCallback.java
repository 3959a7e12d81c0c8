/*
 * Shows a toast after the become-owner push request answers, telling the user the client was
 * notified; the client is named by full name, or by mobile number when the full name is null or
 * empty.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

final class BecomeOwnerCallback extends EmptyResponseListener {

	final SimpleClientAdapter adapter;
	
	private final ClientCustomerEntity entity;
	
	BecomeOwnerCallback(SimpleClientAdapter adapter, final ClientCustomerEntity entity) {
		this.adapter = adapter;		
		this.entity = entity;
	}
	
	/**
	 * The code, message and result object are all ignored, so the same toast appears for any
	 * response this listener receives.
	 */
	@Override
	public <T> void onResponse(int code, String message, T obj) {
		if(entity.fullName==null||"".equals(entity.fullName)) {
			String value = adapter.context.getResources().getString(R.string.group_request_already_notify_client);
			String msg = value+entity.mobile+adapter.context.getResources().getString(R.string.group_of_123);
			// The static ToastHelper.toast is read right after the helper is built, so these two
			// lines stay in this order.
			new ToastHelper(adapter.context, msg);
			ToastHelper.toast.show();
		}else {
			String value = adapter.context.getResources().getString(R.string.group_request_already_notify_client);
			String msg = value+entity.fullName+adapter.context.getResources().getString(R.string.group_of_123);
			new ToastHelper(adapter.context, msg);
			ToastHelper.toast.show();
		}//end else
		
		
	}

}
