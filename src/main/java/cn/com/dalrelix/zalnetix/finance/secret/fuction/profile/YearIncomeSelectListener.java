/*
 * Selection callback for the income dialog opened from PersonFragment's income row; the chosen
 * text replaces the field and is sent on the next pause if it changed.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.profile;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class YearIncomeSelectListener extends SelectionCallback {
	final PersonFragment fragment;

	YearIncomeSelectListener(PersonFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(View dialog, String data) {
		// Any value, empty included, replaces the current income text.
		fragment.text_userinfo_person_yearIncome.setText(data);
	}

};
