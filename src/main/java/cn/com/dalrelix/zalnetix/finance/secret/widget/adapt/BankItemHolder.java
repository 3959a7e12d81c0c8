/*
 * Row holder for SelectBankSortAdapter, where ViewInjector fills nameView from the view with the
 * annotated id name cityname.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.adapt;

import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;

final class BankItemHolder {
	final SelectBankSortAdapter adapter;

	BankItemHolder(SelectBankSortAdapter adapter) {
		this.adapter = adapter;
	}

	@ViewInject(fieldName = "cityname")
	TextView nameView;
}
