/*
 * Listener for the server logout request: after the base EmptyResponseListener handling, each
 * response delivered to onResponse starts the silent local logout through
 * LoginOutHelper.silentExit.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.control;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;

/**
 * 类LoginOutCallback.java的实现描述：注销登录回调
 * 
 */
final class LoginOutCallback extends EmptyResponseListener {

    private final Context context;

    /**
     * @param context
     */
    LoginOutCallback(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final <T> void onResponse(int what, String reUrl, T t) {
        // The base handling runs first, and then the local logout follows.
        super.onResponse(what, reUrl, t);

        // 注销成功后执行注销的后续操作
        LoginOutHelper.silentExit(context);
    }
}
