/*
 * Pull-to-refresh callback for OptionalProductFragment: when a pull is allowed and started, it
 * sets the Clear operation type, reloads the product info and schedules
 * OptionalProductRefreshDelayTask to finish the refresh.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

/** 描述：下拉更新 */
final class OptionalProductRefreshHandler implements PtrHandler {

    final OptionalProductFragment fragment;

    OptionalProductRefreshHandler(OptionalProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefreshBegin(PtrFrameLayout frame) {
        // Set before loadProductInfo so that call sees the Clear operation type.
        fragment.operationType = DataOperationType.Clear;
        fragment.loadProductInfo();
        // Whatever loadProductInfo does, this post finishes the refresh 5000 ms after it began.
        fragment.rotate_header_list_view_frame.postDelayed(
                new OptionalProductRefreshDelayTask(this), 5000);
    }

    @Override
    public final boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Whether a pull may start is left wholly to PtrDefaultHandler's default check.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
