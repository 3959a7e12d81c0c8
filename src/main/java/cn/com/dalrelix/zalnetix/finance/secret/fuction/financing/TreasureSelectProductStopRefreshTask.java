/*
 * Runnable posted by the product-selection refresh handler. It reaches the fragment through that
 * handler and ends the frame's refresh state with the shared helper.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

final class TreasureSelectProductStopRefreshTask implements Runnable
{
    final TreasureSelectProductRefreshHandler handler;
    TreasureSelectProductStopRefreshTask(TreasureSelectProductRefreshHandler handler){
        this.handler = handler;
    }

    @Override
    public final void run()
    {
        CommonHelper.finishRefresh(handler.fragment.rotate_header_list_view_frame);
    }
}
