/*
 * Pull-to-refresh handler for the bank-products list. A refresh sets the fragment's operation mode
 * to Clear, requests the products, and schedules a stop task five seconds later. A pull is
 * accepted only when the content can be pulled down.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class FinanceProductsBankRefreshHandler implements PtrHandler
{
    final FinanceProductsBankFragment fragment;
    FinanceProductsBankRefreshHandler(FinanceProductsBankFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onRefreshBegin(final PtrFrameLayout frame)
    {
        // The mode is set before the request starts, so the fragment already sees Clear when it
        // handles the data from this request.
        fragment.operationType = DataOperationType.Clear;
        fragment.requestBankProducts();

        // Posted unconditionally, so the refresh state ends 5000 ms after the refresh starts even
        // if the request is still pending.
        fragment.rotate_header_list_view_frame.postDelayed(new FinanceProductsBankStopRefreshTask(this),
                5000);
    }

    @Override
    public final boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header)
    {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
