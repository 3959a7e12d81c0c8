/*
 * Receives the value chosen in the sex dialog opened by PersonFragment and puts it in the
 * fragment's sex text; onPause then sends it if it differs from the snapshot.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.profile;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class SexSelectListener extends SelectionCallback {
	final PersonFragment fragment;

	SexSelectListener(PersonFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(View dialog, String data) {
		// Null or empty choices are dropped, so the previous value and the change check stay as
		// they were.
		if (data == null || "".equals(data)) {
			return;
		}
		fragment.text_userinfo_person_sex.setText(data);
	}

};
