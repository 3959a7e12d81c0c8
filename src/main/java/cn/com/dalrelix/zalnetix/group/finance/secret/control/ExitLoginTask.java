/*
 * Performs a full logout. clearData empties the database tables for download records, users,
 * planners, clients and net cache, then lets AutoClearTask clear the cache paths passed in, resets
 * the session and posts LoginOutRootEvent. showClearResult shows a success or failure toast and
 * finishes the activity. If the table clearing throws, false is returned before any cache clearing
 * or event.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.control;

import android.app.Activity;
import android.content.Context;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.control.AutoClearTask;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.NetCacheEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.LoginOutRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.DifClientEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.FinancialPlannerEntity;
import cn.com.dalrelix.zalnetix.sdk.downloader.MainDownLoadFileInfo;
import cn.com.dalrelix.zalnetix.sdk.downloader.SubDownLoadFileInfo;
import cn.com.dalrelix.zalnetix.sdk.widget.toast.ToastHelper;
import de.greenrobot.dao.session.DaoSession;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 类ExitLoginTask.java的实现描述：退出登录
 * 
 */
public class ExitLoginTask extends AutoClearTask {

    public ExitLoginTask(Context context) {
        super(context);
    }

    /**
     * Only this constructor stores the activity, which showClearResult uses for the toast and to
     * finish; the Context constructor leaves it null.
     */
    public ExitLoginTask(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    Activity activity;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * 删除数据库数据
     * @param params
     * @return
     */
    @Override
    protected Boolean clearData(List<String>... params) {
        try {
            // Every type listed here is cleared, so adding a type wipes more local data at logout.
            Set<Class<? extends Object>> classSet = new HashSet<Class<? extends Object>>();
            classSet.add(MainDownLoadFileInfo.class);
            classSet.add(SubDownLoadFileInfo.class);
            classSet.add(UserModel.class);
            classSet.add(FinancialPlannerEntity.class);
            classSet.add(ClientCustomerEntity.class);
            classSet.add(DifClientEntity.class);
            classSet.add(NetCacheEntity.class);
            clearLocalData(classSet);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the cache paths are not cleared and no logout event is posted.
            return false;
        }
        // 清空缓存内容
        super.clearData(params);

        // The old JoleControl is read before the reset, so listeners of LoginOutRootEvent still
        // receive the session that was logged out.
        JoleControlModel joleControl = FinanceSecretApplication.getInstance2().getJoleControl();
        FinanceSecretApplication.getInstance2().resetJoleControl();
        // 注销登录
        FinanceSecretApplication.postEvent(new LoginOutRootEvent(ExitLoginTask.class.getCanonicalName(), joleControl));

        return true;
    }

    @Override
    protected void showClearResult(Boolean result) {

        // 缓存清理完毕后调用
        super.showClearResult(result);

        // false picks the negative tip string and true the positive one. Each toast is shown
        // through ToastHelper's static toast field after construction.
        if (!result) {
            new ToastHelper(activity, activity.getResources().getString(R.string.tipsExitLoginTaskNegative));
            ToastHelper.toast.show();
        } else {
            new ToastHelper(activity, activity.getResources().getString(R.string.tipsExitLoginTaskPositive));
            ToastHelper.toast.show();
        }

        if (activity != null) {
            activity.finish();

        }
    }

    /**
     * 根据类型清楚数据
     * @param classSet
     */
    private static void clearLocalData(Set<Class<? extends Object>> classSet) {

        DaoSession daoSession = FinanceSecretApplication.getDaoSession().acquire();

        /* 删除所有数据 */

        for (Class<?> clazz : classSet) {
            // A table that fails to delete is logged and skipped, so the rest are still cleared
            // and clearData can still return true.
            try {
                daoSession.getDao(clazz).deleteAll();
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }

        }

        // This release pairs with the acquire() at the top of the method.
        FinanceSecretApplication.getDaoSession().release();

    }
}
