package cn.com.dalrelix.zalnetix.finance.secret.fuction.push;

import com.baidu.android.pushservice.PushMessageReceiver;

/**
 * Base of the app's Baidu push receiver: subclasses handle the messages and notifications the
 * push service delivers (onMessage, onNotificationArrived, onNotificationClicked).
 */
public abstract class FinanceSecretPushMessageService extends PushMessageReceiver {

}
