/*
 * Runnable that starts an automatic refresh on the show fragment's rotate_header_list_view_frame,
 * so the refresh can be posted instead of run at once.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

final class CustomersShowAutoRefreshTask implements Runnable {
    final CustomersShowFragment customersShowFragment;

    CustomersShowAutoRefreshTask(CustomersShowFragment customersShowFragment) {
        this.customersShowFragment = customersShowFragment;
    }

    @Override
    public void run() {
        customersShowFragment.rotate_header_list_view_frame.autoRefresh();
    }
}
