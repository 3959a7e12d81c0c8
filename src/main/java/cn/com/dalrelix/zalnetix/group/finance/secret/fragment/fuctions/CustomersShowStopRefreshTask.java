/*
 * Runnable posted by the show refresh handler. It ends the refresh animation on the show
 * fragment's rotate_header_list_view_frame through CommonHelper.finishRefresh.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

final class CustomersShowStopRefreshTask implements Runnable {
    
    final CustomersShowRefreshHandler refreshHandler;

    CustomersShowStopRefreshTask(CustomersShowRefreshHandler refreshHandler) {
        this.refreshHandler = refreshHandler;
    }

    @Override
    public void run() {
        CommonHelper.finishRefresh(refreshHandler.customersShowFragment.rotate_header_list_view_frame);
    }
}
