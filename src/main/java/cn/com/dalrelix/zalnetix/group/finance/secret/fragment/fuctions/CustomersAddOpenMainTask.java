/*
 * Runnable that opens the tab activity for the add-customer fragment, so the launch can be posted
 * and run later. It builds the intent with rootActivity as context and starts it through the
 * fragment's own startActivity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.content.Intent;

import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTabActivity;

final class CustomersAddOpenMainTask implements Runnable {
    final CustomersAddFragment customersAddFragment;

    CustomersAddOpenMainTask(CustomersAddFragment customersAddFragment) {
        this.customersAddFragment = customersAddFragment;
    }

    @Override
    public void run() {
        Intent intent = new Intent(customersAddFragment.rootActivity, GroupFinanceSecretTabActivity.class);
        customersAddFragment.startActivity(intent);
    }
}
