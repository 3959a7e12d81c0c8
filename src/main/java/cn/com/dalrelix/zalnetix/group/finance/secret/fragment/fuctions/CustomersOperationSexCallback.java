/*
 * Copies a selected sex value into the operation fragment's text_userinfo_person_sex view. Null or
 * empty selections are ignored, so the value shown before stays in place.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class CustomersOperationSexCallback extends SelectionCallback {
    final CustomersOperationFragment customersOperationFragment;

    CustomersOperationSexCallback(CustomersOperationFragment customersOperationFragment) {
        this.customersOperationFragment = customersOperationFragment;
    }
    @Override
    public void onItemClick(View view, String value) {
        if (value != null && !"".equals(value)) {
            customersOperationFragment.text_userinfo_person_sex.setText(value);
        }
    }
}
