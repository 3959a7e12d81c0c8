/*
 * Pull-to-refresh handler for FuctionWarnShowClinetFragment. A pull is allowed only when
 * PtrDefaultHandler says the content can be pulled down. A refresh sets operationType to Clear,
 * calls loadAccountWarnings, then schedules a ShowClientStopRefreshTask on the same frame.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class ShowClientRefreshHandler implements PtrHandler {
    final FuctionWarnShowClinetFragment fragment;

    ShowClientRefreshHandler(FuctionWarnShowClinetFragment functionWarnShowClinetFragment) {
        this.fragment = functionWarnShowClinetFragment;
    }

    @Override
    public final void onRefreshBegin(PtrFrameLayout frame) {
    	// Assigned before the load call, so the load starts with Clear in place.
    	ShowClientRefreshHandler.this.fragment.operationType = DataOperationType.Clear;
    	ShowClientRefreshHandler.this.fragment.loadAccountWarnings();
    	// The stop task fires 5000 ms after the load starts, regardless of load progress.
    	ShowClientRefreshHandler.this.fragment.rotate_header_list_view_frame.postDelayed(new ShowClientStopRefreshTask(ShowClientRefreshHandler.this), 5000);
    }

    @Override
    public final boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
