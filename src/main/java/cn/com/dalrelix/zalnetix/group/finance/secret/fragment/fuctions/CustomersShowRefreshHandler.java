/*
 * Pull-to-refresh handler for the show fragment. A refresh sets operationType to Clear and then
 * reloads customers for the current searchClientType. A stop task ends the animation 5000 ms
 * later, whether or not the load has finished.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class CustomersShowRefreshHandler implements PtrHandler {
    final CustomersShowFragment customersShowFragment;
    
     CustomersShowRefreshHandler(CustomersShowFragment customersShowFragment) {
         this.customersShowFragment = customersShowFragment;
     }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

        customersShowFragment.operationType = DataOperationType.Clear;
        customersShowFragment.loadCustomers(customersShowFragment.searchClientType);
        customersShowFragment.rotate_header_list_view_frame.postDelayed(new CustomersShowStopRefreshTask(this), 5000);
    }

    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        // A pull starts only when the content can be pulled down, as the default handler checks
        // it.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
