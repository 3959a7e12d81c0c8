/*
 * Pull-to-refresh callback for the bank product list. Starting a refresh sets the Clear operation
 * type, requests the bank list and posts a stop task that runs five seconds later.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class BankRefreshHandler implements PtrHandler {

final AddProductsBankFragment fragment;

BankRefreshHandler(AddProductsBankFragment fragment) {
    this.fragment = fragment;
}

public final void onRefreshBegin(PtrFrameLayout frame) {
    // Must precede requestBankList so the request runs with the Clear type.
    fragment.operationType = DataOperationType.Clear;
    fragment.requestBankList();
    // After 5000 ms, BankRefreshStopTask passes the frame to CommonHelper.finishRefresh, even if
    // no answer has arrived.
    fragment.rotate_header_list_view_frame
            .postDelayed(new BankRefreshStopTask(this), 5000);
}

/**
 * A pull may start only when the library's default check allows the content to be pulled down.
 */
public final boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
		View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(
            frame, content, header);
}
}
