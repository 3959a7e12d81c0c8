/*
 * Writes the yearly income chosen in a selection dialog into the operation fragment's
 * text_userinfo_person_yearIncome view, with no check, so null or empty values pass through.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class CustomersOperationYearIncomeCallback extends SelectionCallback {
    final CustomersOperationFragment customersOperationFragment;

    CustomersOperationYearIncomeCallback(CustomersOperationFragment customersOperationFragment) {
        this.customersOperationFragment = customersOperationFragment;
    }

    @Override
    public void onItemClick(View view, String value) {
        customersOperationFragment.text_userinfo_person_yearIncome.setText(value);
    }
}
