/*
 * Runs a logout without UI: it reuses ExitLoginTask's data wiping but shows no toast and finishes
 * no activity. It posts LoginOutTimeExitSuccessRootEvent only when the clearing succeeded.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.control;

import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.event.LoginOutTimeExitSuccessRootEvent;

import java.util.List;

/**
 * 类SilentExitLoginTask.java的实现描述：自动登出
 * 
 */
public class SilentExitLoginTask extends ExitLoginTask {

    public SilentExitLoginTask(Context context) {
        super(context);
    }

    /**
     * This empty override skips the pre-execute steps of ExitLoginTask and AutoClearTask.
     */
    @Override
    protected void onPreExecute() {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final Boolean clearData(List<String>... params) {
        return super.clearData(params);
    }

    /**
     * The base showClearResult is not called, so a failed clear produces no event and no toast.
     */
    @Override
    protected final void showClearResult(Boolean result) {
        // 缓存清理完毕后调用

        if (result) {
            FinanceSecretApplication.postEvent(new LoginOutTimeExitSuccessRootEvent(SilentExitLoginTask.class.getCanonicalName()));
        }
    }
}
