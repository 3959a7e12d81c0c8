/*
 * Handles logout in two stages. logoutUser sends the server logout request with the current user's
 * login name. Its LoginOutCallback then calls silentExit, which runs SilentExitLoginTask on an
 * executor, with the keys from getCachePaths, to wipe local data without any UI. postLoginOutEvent
 * resets the session and broadcasts LoginOutRootEvent by itself, without clearing any data.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.control;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.LoginOutRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.EmptyCommonUnLoginNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.BeanRequest;
import cn.com.dalrelix.zalnetix.finance.secret.net.request.CommonSender;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.executor.AsyncExecutor;
import cn.com.dalrelix.zalnetix.sdk.executor.ExecutorRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * 类LoginOutHelper.java的实现描述：注销登录
 * 
 */
public class LoginOutHelper {

    /**
     * 登出用户
     * @param context
     */
    public static void logoutUser(Context context) {
        FinanceSecretApplication controller = FinanceSecretApplication.getInstance2();

        // Nothing is sent when the application, the session or the current user is missing, so no
        // local clearing is started either.
        if (controller != null) {
            JoleControlModel joleControl = controller.getJoleControl();
            if (joleControl != null) {
                UserModel userModel = joleControl.getCurrentUser();
                if (userModel != null) {
                    String code = RootApplication.getSignatureMd5();

                    // 发送注销请求
                    CommonSender commonSender = new CommonSender();
                    commonSender.setParam("userName", userModel.loginName);
                    BeanRequest request = new BeanRequest<CommonSender>(commonSender);
                    // The request is signed with the app signature MD5, like the other requests.
                    request.code = code;

                    EmptyCommonUnLoginNetRecevier listener = new EmptyCommonUnLoginNetRecevier();
                    listener.netGetUserLoginOut(context, request, new LoginOutCallback(context));
                }
            }
        }

    }

    /**
     * 静默退出登录
     */
    static public void silentExit(Context context) {
        // These four entries become the params that AutoClearTask.clearData receives.
        List<String> params = getCachePaths();
        ExecutorRegistry taskFactory = new ExecutorRegistry();
        // The executor from the registry is cast to AsyncExecutor, and any other executor type
        // would throw ClassCastException here.
        AsyncExecutor asyn = (AsyncExecutor) taskFactory.getExecutor();
        SilentExitLoginTask cleTask = new SilentExitLoginTask(context);
        asyn.execute(cleTask, params);
    }

    /**
     * 发送注销事件到各事件监听
     */
    public static void postLoginOutEvent() {
        FinanceSecretApplication controller = FinanceSecretApplication.getInstance2();
        if (controller != null && controller.getJoleControl() != null) {
            // The session is captured before the reset, so the event carries the data of the user
            // who logged out.
            JoleControlModel joleControl = FinanceSecretApplication.getInstance2().getJoleControl();
            FinanceSecretApplication.getInstance2().resetJoleControl();
            // 注销登录
            FinanceSecretApplication.postEvent(new LoginOutRootEvent(LoginOutHelper.class.getCanonicalName(), joleControl));
        }
    }

    /**
     * 获取缓存路径
     * @return
     */
    static public List<String> getCachePaths() {
        // A new list with the same four entries is built on each call.
        List<String> params = new ArrayList<String>();
        params.add("com.zalnetix.app.image.shot");
        params.add("com.zalnetix.sdk.log.path");
        params.add("com.zalnetix.sdk.image.cache.path");
        params.add("com.zalnetix.sdk.error.path");
        return params;
    }

}
