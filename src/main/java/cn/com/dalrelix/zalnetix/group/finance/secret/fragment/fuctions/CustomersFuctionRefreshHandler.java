/*
 * Pull-to-refresh handler for the function fragment. A refresh reloads customers for the
 * fragment's current searchClientType. Pulling is allowed only when the content can be pulled
 * down.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.view.View;

import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class CustomersFuctionRefreshHandler implements PtrHandler {
    final CustomersFuctionFragment customersFuctionFragment;
    
     CustomersFuctionRefreshHandler(CustomersFuctionFragment customersFuctionFragment) {
         this.customersFuctionFragment = customersFuctionFragment;
     }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

        customersFuctionFragment.loadCustomers(customersFuctionFragment.searchClientType);
        // A stop task closes the refresh 5000 ms later, whatever the load's outcome. Unlike the
        // show and reservation handlers, this one does not reset operationType first.
        customersFuctionFragment.mPtrFrame.postDelayed(new CustomersFuctionStopRefreshTask(this), 5000);
    }

    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
