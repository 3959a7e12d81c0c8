/*
 * Builds the tap action for a notification created with id 109 through DownloadNotifier: when the
 * app's own process is not running, tapping opens its launcher activity, otherwise no content
 * intent is given.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.control;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cn.com.dalrelix.zalnetix.finance.secret.control.DownloadNotifier;
import cn.com.dalrelix.zalnetix.sdk.util.density.ProcessChecker;

/**
 * 类AppLaunchNotification.java的实现描述：程序打开通知栏
 *         
 */
public final class AppLaunchNotification extends DownloadNotifier {

    Context context;

    public AppLaunchNotification(Context context, int totalLength) {
        super(context, 109);
        this.context = context;
    }

    @Override
    public final PendingIntent getContentIntent() {
        
        // 当前程序是否正在运行
        boolean isRunning = ProcessChecker.isProcessRunning(context, "cn.com.dalrelix.zalnetix.group.finance.secret");
        // While the process is already running, null is returned, so the notification has no tap
        // action.
        if(isRunning)return null;
        
        Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage("cn.com.dalrelix.zalnetix.group.finance.secret");
        // NEW_TASK is needed because the activity is started from a notification rather than from
        // an activity; RESET_TASK_IF_NEEDED brings the task back to its launch state.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return PendingIntent.getActivity(context, 0, notificationIntent, 0);
    }
}
