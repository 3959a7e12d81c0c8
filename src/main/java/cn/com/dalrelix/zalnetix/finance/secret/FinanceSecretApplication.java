/*
 * Application subclass that prepares screen metrics and the user's role at start-up. initSdk
 * stores the screen size in pixels and dp in static fields and publishes this instance as
 * instance2. It then trims the stored users to the first one and gives that user a
 * JoleControlModel whose role follows the platform named by a system property. Static helpers
 * write users into the same table, and other code can read, replace or reset the role object.
 */
package cn.com.dalrelix.zalnetix.finance.secret;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import cn.com.dalrelix.zalnetix.finance.secret.dao.UserModelDao;
import cn.com.dalrelix.zalnetix.finance.secret.entity.CurrentPlatformModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.JoleControlModel;
import cn.com.dalrelix.zalnetix.finance.secret.entity.UserModel;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.util.density.DensityUtils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import de.greenrobot.dao.session.DaoSession;

import java.util.List;

public class FinanceSecretApplication extends RootApplication {

    /**
     * These static screen metrics stay zero until initSdk fills them.
     */
    public static int screenHeight;

    public static int screenWidth;

    public static float dpWidth;

    public static float dpHeight;

    private JoleControlModel joleControl;

    /**
     * Set in initSdk; getInstance2() returns null before that.
     */
    public static FinanceSecretApplication instance2;

    @Override
    protected void initSdk() {
        super.initSdk();

        DisplayMetrics dm = RootApplication.getInstance().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        dpWidth = DensityUtils.pxToDp(this, screenWidth);
        dpHeight = DensityUtils.pxToDp(this, screenHeight);

        // This must come before the getInstance2() call below, which would otherwise return null.
        instance2 = this;
        joleControl = new JoleControlModel(JoleControlModel.Jole.UNLOGIN);
        // The session acquired here is released once the user table has been read and trimmed.
        UserModelDao userDao2 = (UserModelDao) getDaoSession().acquire().getDao(UserModel.class);
        List<UserModel> users2 = userDao2.loadAll();
        UserModel currentUser2 = null;
        if (users2 != null && users2.size() > 0) {
            currentUser2 = users2.get(0);
            // Only the first stored user is kept: with three rows, row 0 becomes the current user
            // and the other two are deleted in one transaction.
            if (users2.size() > 1) {
                users2.remove(0);
                userDao2.deleteInTx(users2);
            }
        }
        getDaoSession().release();
        // With no stored user the role stays UNLOGIN; otherwise the platform picks the role and
        // the user is attached to it.
        if (currentUser2 != null) {

            CurrentPlatformModel currentPlatform = getInstance2().getCurrentPlatform();
            if (currentPlatform == CurrentPlatformModel.FinancialPlanner) {
                joleControl = new JoleControlModel(JoleControlModel.Jole.FinancialPlanner);
                joleControl.setCurrentUser(currentUser2);
            } else if (currentPlatform == CurrentPlatformModel.FinancialRequirePerson) {
                joleControl = new JoleControlModel(JoleControlModel.Jole.FinancialRequirePerson);
                joleControl.setCurrentUser(currentUser2);

            } else {
                // getCurrentPlatform returns only these two values or throws, so this branch is
                // not expected to run.
                throw new IllegalAccessError("应该是永远不可调用的代码处");// never call ahppen
            }
        }
    }

    /**
     * Deletes every stored user before inserting the given one, leaving a single row.
     */
    public static void replaceStoredUser(UserModel user, DaoSession mdaoSession){
        // 删除所有存储的用户对象
        UserModelDao userDao = (UserModelDao) mdaoSession.getDao(UserModel.class);
        // 先删除user表中的所有用户，再增加
        userDao.deleteAll();
        userDao.insertOrReplace(user);
    }

    public static void saveValidUser(UserModel user, DaoSession mdaoSession) {
        // Null users and users without an id are ignored; any other user is inserted or replaces
        // the row with the same key.
        if(user!=null&&user.id!=null)
        {
            UserModelDao userDao = (UserModelDao) mdaoSession.getDao(UserModel.class);
            userDao.insertOrReplace(user);
        }


    }

    public final JoleControlModel getJoleControl() {
        return joleControl;
    }

    public final void setJoleControl(JoleControlModel joleControl) {
        this.joleControl = joleControl;
    }

    public final void resetJoleControl() {
        this.joleControl = new JoleControlModel(JoleControlModel.Jole.UNLOGIN);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    protected void releaseSdk() {
        super.releaseSdk();
    }

    public final static FinanceSecretApplication getInstance2() {
        return instance2;
    }

    @Override
    public final DisplayImageOptions.Builder getDisplayOptions() {

        // Built once and then reused; loading, empty-URI and failed images share one placeholder,
        // results are cached in memory and on disk, and decoding uses RGB_565.
        if (displayOptions == null) {
            displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.main_common_default_picture)
                    .showImageForEmptyUri(R.drawable.main_common_default_picture)
                    .showImageOnFail(R.drawable.main_common_default_picture)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .resetViewBeforeLoading(true);
        }
        return displayOptions;
    }

    /**
     * Compares the system property with each constant's getDescrible(); a missing, empty or
     * unmatched value throws IllegalAccessError.
     */
    public CurrentPlatformModel getCurrentPlatform() {
        String currentPlatformName = System
                .getProperty("com.zalnetix.app.current.platform");
        if (currentPlatformName == null || "".equals(currentPlatformName)) {
            throw new IllegalAccessError("无法识别用户平台，请纠正");
        }

        CurrentPlatformModel future = null;
        if (currentPlatformName.equals(CurrentPlatformModel.FinancialPlanner
                .getDescrible())) {
            future = CurrentPlatformModel.FinancialPlanner;
        } else if (currentPlatformName
                .equals(CurrentPlatformModel.FinancialRequirePerson
                        .getDescrible())) {
            future = CurrentPlatformModel.FinancialRequirePerson;
        } else {
            throw new IllegalAccessError("无法识别用户平台，请纠正");
        }
        return future;
    }
}
