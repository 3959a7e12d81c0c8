/*
 * Copies a selected sex value into the add-customer fragment's text_userinfo_person_sex view. Null
 * or empty selections are ignored, so an earlier choice stays in place.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class CustomersAddSexCallback extends SelectionCallback {
    final CustomersAddFragment customersAddFragment;

    CustomersAddSexCallback(CustomersAddFragment customersAddFragment) {
        this.customersAddFragment = customersAddFragment;
    }
    @Override
    public void onItemClick(View view, String value) {
        if (value != null && !"".equals(value)) {
            customersAddFragment.text_userinfo_person_sex.setText(value);
        }
    }
}
