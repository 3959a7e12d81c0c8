/*
 * Runs on the Looper it is given and, for each ValueMonitor.MSG_IDLE message, looks up the
 * fragment in R.id.searchContent and hands it the activity's searchEdit text; any other message
 * code is ignored.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.background.ValueMonitor;

/**
 * 输入停顿后（ValueMonitor.MSG_IDLE）用输入框的当前文字让结果 Fragment 重新搜索
 */
final class SearchHandler extends Handler {

    final SearchControlActivity activity;

    SearchHandler(SearchControlActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == ValueMonitor.MSG_IDLE) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.searchContent);
            // A missing fragment, or one that is not Refreshable, is skipped; appending "" turns
            // the edit text into a String.
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).restartSearch(activity.searchEdit.getText() + "");
            }
        }
    }
}
