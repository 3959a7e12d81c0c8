/*
 * Writes the marital status chosen in a selection dialog into the operation fragment's
 * maritalStatus view, passing the value through unchanged, even when it is null or empty.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class CustomersOperationMaritalStatusCallback extends SelectionCallback {
    final CustomersOperationFragment customersOperationFragment;

    CustomersOperationMaritalStatusCallback(CustomersOperationFragment customersOperationFragment) {
        this.customersOperationFragment = customersOperationFragment;
    }

    @Override
    public void onItemClick(View view, String value) {
        customersOperationFragment.maritalStatus.setText(value);
    }
}
