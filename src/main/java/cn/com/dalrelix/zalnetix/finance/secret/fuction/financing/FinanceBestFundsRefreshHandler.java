/*
 * Pull-to-refresh handler for the best-funds list. A refresh asks the fragment for fund data and
 * schedules a stop task, and a pull is accepted only when the content can be pulled down.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.view.View;

import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class FinanceBestFundsRefreshHandler implements PtrHandler
{
    final FinanceBestFundsFragment fragment;
    FinanceBestFundsRefreshHandler(FinanceBestFundsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        FinanceBestFundsFragment.requestBestFunds(fragment);
        // The stop is posted unconditionally, so the refresh state is ended 5000 ms after the
        // refresh starts, whether or not the request has answered by then.
        fragment.rotate_header_list_view_frame.postDelayed(new FinanceBestFundsStopRefreshTask(this),
                5000);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
