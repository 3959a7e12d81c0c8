/*
 * Builds Dialogs in the SDK dialog style, with content at full width and wrapped height, that
 * close when the user taps outside them. The bottom variant also applies the SDK dialog animation
 * and places the window at the bottom of the screen at full width; the centre variant sets only
 * vertical centring. Callers show the returned dialog themselves.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.popup;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.com.dalrelix.zalnetix.sdk.R;

/**
 * 类描述：对话框辅助类
 */
public final class DialogHelper {

    /**
     * 创建dialog，显示在底部
     */
    public static Dialog createBottomDialog(Context context, View contentView) {
        Dialog promptDialog = new Dialog(context, R.style.showDialogStyle);// 创建Dialog
        promptDialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = promptDialog.getWindow();// 窗体设置
        window.setWindowAnimations(R.style.showDialogAnimation);// 设置动画
        WindowManager.LayoutParams wp = window.getAttributes(); // 获取window位置属性
        wp.x = 0; // 设置位置
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE); // 全屏时候的位置计算
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // A y offset equal to the full screen height pushes the window down to the bottom edge of
        // the screen.
        wp.y = dm.heightPixels;
        // Width is set on the window as well, since the content's MATCH_PARENT alone does not
        // widen a window whose own width wraps.
        wp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 设置宽度
        wp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 设置高度
        // Hands the edited position and size to the dialog's window.
        promptDialog.onWindowAttributesChanged(wp); // 更新参数
        promptDialog.setCanceledOnTouchOutside(true); // 点击外部可取消
        return promptDialog;
    }

    /**
     * 创建dialog，垂直居中
     */
    public static Dialog createCenterDialog(Context context, View contentView) {
        Dialog promptDialog = new Dialog(context, R.style.showDialogStyle);// 创建Dialog
        promptDialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only gravity changes here; width and animation stay as the dialog style sets them.
        promptDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        promptDialog.setCanceledOnTouchOutside(true); // 点击外部可取消
        return promptDialog;
    }

}
