/*
 * Writes the yearly income chosen in a selection dialog into the add-customer fragment's
 * text_userinfo_person_yearIncome view, with no check, so null or empty values pass through.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class CustomersAddYearIncomeCallback extends SelectionCallback {
    final CustomersAddFragment customersAddFragment;

    CustomersAddYearIncomeCallback(CustomersAddFragment customersAddFragment) {
        this.customersAddFragment = customersAddFragment;
    }

    @Override
    public void onItemClick(View view, String value) {
        customersAddFragment.text_userinfo_person_yearIncome.setText(value);
    }
}
