/*
 * Pull-to-refresh handler for FuctionWarnSetSelectCustomerFragment. A pull is allowed only when
 * PtrDefaultHandler reports that the content can be pulled down. A started refresh clears the
 * fragment's operation mode, reloads clients, and posts a SelectCustomerStopRefreshTask that
 * reaches the fragment through this handler's field.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class SelectCustomerRefreshHandler implements PtrHandler {
    final FuctionWarnSetSelectCustomerFragment fragment;

    SelectCustomerRefreshHandler(FuctionWarnSetSelectCustomerFragment functionWarnSetSelectCustomerFragment) {
        fragment = functionWarnSetSelectCustomerFragment;
    }

    @Override
    public final void onRefreshBegin(PtrFrameLayout frame) {
    	// Set before loadClients is called, so the mode is already Clear when the load starts.
    	SelectCustomerRefreshHandler.this.fragment.operationType = DataOperationType.Clear;
    	SelectCustomerRefreshHandler.this.fragment.loadClients();
    	// Runs 5000 ms later whether or not loading has finished, so the header never spins longer
    	// than that.
    	SelectCustomerRefreshHandler.this.fragment.mPtrFrame.postDelayed(new SelectCustomerStopRefreshTask(SelectCustomerRefreshHandler.this), 5000);
    }

    @Override
    public final boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
