/*
 * Runnable that makes the pull-to-refresh frame of the logged-out bank-products fragment start a
 * refresh by itself, with no pull gesture.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

final class FinanceProductsBankNoLoginAutoRefreshTask implements Runnable
{
    final FinanceProductsBankNoLoginFragment fragment;
    FinanceProductsBankNoLoginAutoRefreshTask(FinanceProductsBankNoLoginFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        fragment.rotate_header_list_view_frame.autoRefresh();
    }
}
