/*
 * Runnable posted by the logged-out bank-products refresh handler. It reaches the fragment through
 * that handler and ends the frame's refresh state with the shared helper.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

final class FinanceProductsBankNoLoginStopRefreshTask implements Runnable
{
    final FinanceProductsBankNoLoginRefreshHandler handler;
    FinanceProductsBankNoLoginStopRefreshTask(FinanceProductsBankNoLoginRefreshHandler handler){
        this.handler = handler;
    }

    @Override
    public final void run()
    {
        CommonHelper.finishRefresh(handler.fragment.rotate_header_list_view_frame);
    }
}
