/*
 * Handles the add-customer server response on the operation fragment. It acts only on a
 * ClientCustomerNetRecevier body with code 103. A customer sync task is then submitted to the
 * application's executor, and a finish task is posted 300 ms later on the title view. Any other
 * code or body type is ignored, and the screen stays open.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretApplication;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;

final class CustomersOperationCustomerResponseHandler extends EmptyResponseListener {
    final CustomersOperationFragment customersOperationFragment;

    CustomersOperationCustomerResponseHandler(
            CustomersOperationFragment customersOperationFragment) {
        this.customersOperationFragment = customersOperationFragment;
    }

    @Override
    public <T> void onResponse(int code, String desc, T response) {
        if (response instanceof ClientCustomerNetRecevier) {
            if(code == 103) {
                GroupFinanceSecretApplication.getInstance3().getExecutor().submit(new ClientCustomerSyncTask());
                customersOperationFragment.title.postDelayed(new CustomersOperationDelayedFinishTask(this), 300);
            }
        }
    }
}
