/*
 * Handles the delete response on the operation fragment. It acts only on a
 * ClientCustomerNetRecevier body with code 102; any other code or body leaves everything
 * unchanged.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretApplication;
import cn.com.dalrelix.zalnetix.group.finance.secret.control.ClientCustomerSyncTask;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.DeleteCustomerRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;

final class CustomersOperationDeleteResponseHandler extends EmptyResponseListener {
    final CustomersOperationFragment customersOperationFragment;

    CustomersOperationDeleteResponseHandler(CustomersOperationFragment customersOperationFragment) {
        this.customersOperationFragment = customersOperationFragment;
    }

    @Override
    public <T> void onResponse(int code, String desc, T response) {
        if (response instanceof ClientCustomerNetRecevier) {
            if(code == 102) {
                // The steps run in order. First the fragment's info is removed through the static
                // deleteClient. Then a customer sync is queued on the application executor, and a
                // DeleteCustomerRootEvent tagged with this fragment's canonical class name is
                // posted. Last, a finish task is scheduled 300 ms later on the title view.
                CustomersOperationFragment.deleteClient(customersOperationFragment.info);
                GroupFinanceSecretApplication.getInstance3().getExecutor().submit(new ClientCustomerSyncTask());
                GroupFinanceSecretApplication.getInstance().postEvent(new DeleteCustomerRootEvent(CustomersOperationFragment.class.getCanonicalName()));
                customersOperationFragment.title.postDelayed(new CustomersOperationDeleteFinishTask(this), 300);
            }
        }
    }
}
