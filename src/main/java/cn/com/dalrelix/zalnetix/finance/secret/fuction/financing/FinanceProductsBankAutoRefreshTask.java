/*
 * Runnable that makes the bank-products fragment's pull-to-refresh frame start a refresh by
 * itself, with no pull gesture from the user.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

final class FinanceProductsBankAutoRefreshTask implements Runnable
{
    final FinanceProductsBankFragment fragment;
    FinanceProductsBankAutoRefreshTask(FinanceProductsBankFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        fragment.rotate_header_list_view_frame.autoRefresh();
    }
}
