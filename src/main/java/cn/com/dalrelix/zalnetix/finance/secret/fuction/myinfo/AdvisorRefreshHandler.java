/*
 * Pull-to-refresh callback for the advisor list. Starting a refresh sets the Clear operation type,
 * reloads the advisors and schedules a completion task five seconds later.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class AdvisorRefreshHandler implements PtrHandler {

final FindAdvisorActivity activity;

AdvisorRefreshHandler(FindAdvisorActivity activity) {
    this.activity = activity;
}

public final void onRefreshBegin(PtrFrameLayout frame) {
    // Set before loading so that loadAdvisorList runs with the Clear operation type.
    activity.operationType = DataOperationType.Clear;
    activity.loadAdvisorList();
    // Runs after 5000 ms whether or not the load has answered; the task checks isRefreshing first,
    // so a refresh that already ended is left alone.
    activity.rotate_header_list_view_frame
            .postDelayed(new AdvisorRefreshCompleteTask(this), 5000);
}

/**
 * A pull may start only when the library's default check finds that the content can be pulled
 * down.
 */
public final boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
		View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(
            frame, content, header);
}
}
