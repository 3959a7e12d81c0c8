/*
 * Builds, centres and shows two dialogs sized as a share of the default display. Each method shows
 * the dialog first. Only then does it write the new width into the window's layout parameters and
 * reapply them; the earnings dialog also gets a new height.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.rate;

import android.app.Activity;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.DelectCommenDialog;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectEarningsDialog;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

public final class DialogUtils {


    /**
     * 弹出收益
     */
    public static void showEarningsDialog(Activity mActivity, int theme, Handler hand, int select,
                                          String[] data, double percent) {
        WindowManager m = mActivity.getWindowManager();
        SelectEarningsDialog dialog = new SelectEarningsDialog(mActivity, theme, hand, select,
                data, percent);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = m.getDefaultDisplay();
        LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setAttributes(p);
        dialog.show();
        // The size is set after show() and reapplied below. On a 1080×1920 display the earnings
        // dialog becomes 637×787 pixels, with the int cast dropping the fraction.
        p.width = (int) (d.getWidth() * 0.59); // 宽度为屏幕宽度的59%
        p.height = (int) (d.getHeight() * 0.41);// 高度为屏幕高度的41%
        dialog.getWindow().setAttributes(p);
    }


    /**
     * 弹出删除对话框
     */
    public static void showDeleteDialog(Activity mActivity, int theme,
                                        SelectionCallback p, String n) {
        WindowManager m = mActivity.getWindowManager();
        DelectCommenDialog dialog = new DelectCommenDialog(mActivity, theme, p, n);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = m.getDefaultDisplay();
        LayoutParams p1 = dialogWindow.getAttributes();
        dialogWindow.setAttributes(p1);
        dialog.show();
        // On a 1080-pixel-wide display this gives 918; the height is left as the dialog sets it.
        p1.width = (int) (d.getWidth() * 0.85); // 宽度为屏幕宽度的85%
        dialog.getWindow().setAttributes(p1);
    }


}
