/*
 * Handles the save response of the add-customer flow by reporting an existing customer and closing
 * the screen. The code, description and response body are all ignored. Only whether a customer
 * name was supplied at construction decides what happens.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;

final class CustomersAddSaveResponseHandler extends EmptyResponseListener {
    final CustomersAddFragment customersAddFragment;
    private final String customerName;

    CustomersAddSaveResponseHandler(CustomersAddFragment customersAddFragment, String customerName) {
        this.customersAddFragment = customersAddFragment;
        this.customerName = customerName;
    }

    @Override
    public <T> void onResponse(int code, String desc, T response) {
        // With a null name nothing happens: no toast is shown and the activity stays open.
        // Otherwise the message is the phone_number_already_have string, then the name, then the
        // in string; a name X gives prefix + "X" + suffix.
        if (null != customerName) {
            new ToastHelper(
                    customersAddFragment.rootActivity,
                    RootApplication.getInstance().getResources()
                            .getString(R.string.phone_number_already_have)
                            + customerName
                            + RootApplication.getInstance().getResources()
                                    .getString(R.string.in));
            ToastHelper.toast.show();
            // The activity is finished right after the static toast is shown, so the message
            // outlives the screen it reports on.
            customersAddFragment.rootActivity.finish();
        }
    }
}
