/*
 * Writes the place of birth chosen in a selection dialog into the add-customer fragment's
 * placeOfBirth view, passing the value through as given, even when it is null or empty.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class CustomersAddPlaceOfBirthCallback extends SelectionCallback {
    final CustomersAddFragment customersAddFragment;

    CustomersAddPlaceOfBirthCallback(CustomersAddFragment customersAddFragment) {
        this.customersAddFragment = customersAddFragment;
    }

    @Override
    public void onItemClick(View view, String value) {
        customersAddFragment.placeOfBirth.setText(value);
    }
}
