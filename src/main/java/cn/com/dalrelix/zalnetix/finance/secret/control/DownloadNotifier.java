/*
 * Shows status-bar notifications for the stages of an update download: started, progress, failed
 * and complete. Each stage builds a fresh NotificationCompat notification with the shared settings
 * and posts it under the same notificationId, so every call replaces what the previous stage
 * showed. Subclasses supply the tap action through getContentIntent, and when it returns null an
 * empty intent is used instead.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import cn.com.dalrelix.zalnetix.sdk.R;

public abstract class DownloadNotifier {

    private Context context;
    public NotificationManager notificationManager;
    public int notificationId = 0;

    /**
     * The context is kept for building notifications and pending intents, and the notification
     * manager is looked up once here.
     */
    public DownloadNotifier(Context context, int notificationId) {
        this.context = context;
        this.notificationId = notificationId;
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Auto-cancel is off, so tapping does not remove the notification, and defaults of 0 turn off
     * the default sound, vibration and lights. Each show method then replaces the content intent
     * set here with its own.
     */
    private void applyCommonSettings(NotificationCompat.Builder builder) {
        builder.setContentIntent(createEmptyIntent(0))
                .setAutoCancel(false)
                .setDefaults(0)
                .setSmallIcon(R.drawable.ic_load_icon);
    }

    /***
     * 下载刚开始
     */
    public final void showDownloadStarted() {
        PendingIntent contentIntent = getContentIntent();
        // A null from the subclass falls back to the empty intent, so the posted notification
        // still has a content intent.
        if( contentIntent == null )
            contentIntent = createEmptyIntent(0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        applyCommonSettings(builder);

        builder.setContentTitle("财秘通知：")
                .setContentText("财秘最新版本开始下载了！")
                .setWhen(System.currentTimeMillis());

        builder.setContentIntent(contentIntent);
        builder.setTicker("财秘开始下载了") ;

        Notification noti = builder.build();
        noti.tickerText="财秘开始下载了";
        notificationManager.notify( notificationId, noti );
    }

    /***
     * 更新下载进度
     */
    public final void showDownloadProgress( int percent) {
        PendingIntent contentIntent = getContentIntent();
        if( contentIntent == null )
            contentIntent = createEmptyIntent(0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        applyCommonSettings(builder);
        // The percent appears both in the title and as a determinate bar out of 100: percent 42
        // gives a title ending in "42%" and a bar 42/100 full.
        builder.setContentTitle("财秘下载进度："+percent+"%").setWhen(System.currentTimeMillis());
        builder.setProgress(100,percent,false) ;
        builder.setContentIntent(contentIntent);
        Notification noti = builder.build();
        notificationManager.notify(notificationId, noti);
    }

    /***
     * 下载失败了
     */
    public final void showDownloadFailed() {
        PendingIntent contentIntent = getContentIntent();
        if( contentIntent == null )
            contentIntent = createEmptyIntent(0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        applyCommonSettings(builder);

        builder.setContentTitle("财秘通知：")
                .setContentText("财秘更新失败！")
                .setWhen(System.currentTimeMillis());

        builder.setContentIntent(contentIntent);

        Notification noti = builder.build();
        notificationManager.notify( notificationId, noti );
    }

    /***
     * 下载完成
     */
    public final void showDownloadComplete() {
        PendingIntent contentIntent = getContentIntent();
        if( contentIntent == null )
            contentIntent = createEmptyIntent(0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        applyCommonSettings(builder);

        builder.setContentTitle("财秘通知：")
                .setContentText("财秘已下载完成！")
                .setWhen(System.currentTimeMillis());
        builder.setContentIntent(contentIntent);
        Notification noti = builder.build();
        notificationManager.notify( notificationId, noti );
    }

    /***
     * 子类继承的参照
     */
    public abstract PendingIntent getContentIntent();

    /**
     * Wraps a blank Intent with no target in an activity PendingIntent, using request code 1 and
     * no flags.
     */
    private PendingIntent createEmptyIntent(int id) {
        Intent it=new Intent();
        return PendingIntent.getActivity(context,1, it, 0);
    }
}
