/*
 * Response callback created with the fragment and the number it concerns. onResponse reads none of
 * code, message or payload, so any response shows the toast and closes the fragment's root
 * activity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

/**
 * When the become-owner push to an existing customer's mobile answers, tells the planner the
 * customer was notified and closes the add screen.
 */
final class BecomeOwnerPushListener extends EmptyResponseListener {

	final CustomersAddFragment fragment;

	private final String mobile;

	BecomeOwnerPushListener(CustomersAddFragment fragment, String mobile) {
		this.fragment = fragment;
		this.mobile = mobile;
	}

	@Override
	public <T> void onResponse(int code, String message, T obj) {
		String value = fragment.rootActivity.getResources().getString(R.string.group_request_already_notify_client);
		// The text is the first resource string, then the number, then the second string, joined
		// with no added spaces.
		String msg = value + mobile + fragment.rootActivity.getResources().getString(R.string.group_of_123);
		new ToastHelper(fragment.rootActivity, msg);
		ToastHelper.toast.show();
		fragment.rootActivity.finish();
	}

}
