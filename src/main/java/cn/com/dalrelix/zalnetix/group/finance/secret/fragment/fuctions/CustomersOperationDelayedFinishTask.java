/*
 * Runnable posted after a successful add. It shows the opertate_client_add toast and then finishes
 * the hosting activity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

final class CustomersOperationDelayedFinishTask implements Runnable {

    final CustomersOperationCustomerResponseHandler responseHandler;

    CustomersOperationDelayedFinishTask(CustomersOperationCustomerResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    @Override
    public void run() {
        // The fragment may be gone by the time the delay ends. Both the toast and the finish are
        // skipped if the fragment is detached or has no rootActivity.
        if (!responseHandler.customersOperationFragment.isDetached() && null != responseHandler.customersOperationFragment.rootActivity) {
            responseHandler.customersOperationFragment
            .toast(responseHandler.customersOperationFragment.rootActivity,
            RootApplication.getInstance().getResources()
                    .getString(R.string.opertate_client_add));
            responseHandler.customersOperationFragment.rootActivity.finish();
        }
    }
}
