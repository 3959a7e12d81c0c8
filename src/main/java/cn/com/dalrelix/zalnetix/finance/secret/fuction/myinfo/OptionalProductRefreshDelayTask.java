/*
 * Posted by OptionalProductRefreshHandler once a refresh begins; when run, it ends the refresh on
 * the fragment's frame through CommonHelper.finishRefresh, reaching the fragment through the
 * handler.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;

/** 描述：延迟更新task */
final class OptionalProductRefreshDelayTask implements Runnable {

    final OptionalProductRefreshHandler outer;

    OptionalProductRefreshDelayTask(OptionalProductRefreshHandler outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        CommonHelper.finishRefresh(outer.fragment.rotate_header_list_view_frame);
    }
}
