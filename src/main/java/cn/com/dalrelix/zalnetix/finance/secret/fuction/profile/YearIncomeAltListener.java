/*
 * Selection callback that writes the chosen year income, unchecked, into PersonFragment's income
 * text, where onPause's comparison will pick it up.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.profile;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class YearIncomeAltListener extends SelectionCallback {
	final PersonFragment fragment;

	YearIncomeAltListener(PersonFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(View dialog, String data) {
		// Unlike SexSelectListener there is no empty check; a null choice clears the field, since
		// TextView shows null as empty text.
		fragment.text_userinfo_person_yearIncome.setText(data);
	}

};
