/*
 * Runnable posted by the collected-products refresh handler. It reaches the fragment through that
 * handler and ends the frame's refresh state with the shared helper.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

final class FuctionColloctProductsStopRefreshTask implements Runnable
{
    final FuctionColloctProductsRefreshHandler handler;
    FuctionColloctProductsStopRefreshTask(FuctionColloctProductsRefreshHandler handler){
        this.handler = handler;
    }

    @Override
    public void run() {
        CommonHelper.finishRefresh(handler.fragment.rotate_header_list_view_frame);
    }
}
