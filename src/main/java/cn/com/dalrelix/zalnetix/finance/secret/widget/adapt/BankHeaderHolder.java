/*
 * Holds the header TextView of one reused sticky header view for SelectBankSortAdapter.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.adapt;

import android.widget.TextView;

final class BankHeaderHolder {
	final SelectBankSortAdapter adapter;

	BankHeaderHolder(SelectBankSortAdapter adapter) {
		this.adapter = adapter;
	}

	TextView headerText;
}
