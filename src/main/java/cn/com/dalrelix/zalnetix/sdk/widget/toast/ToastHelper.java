/*
 * Keeps one shared Toast built from the SDK toast layout with the given text. Each constructor
 * call cancels any toast still showing and replaces it, and the static setGravity and show then
 * act on that latest toast.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.toast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.dalrelix.zalnetix.sdk.R;

/**
 * 类描述：吐丝辅助类
 */
public final class ToastHelper {

    /**
     * Shared by all callers; null until the first constructor call, so construct before calling
     * show or setGravity.
     */
    public static Toast toast;

    public ToastHelper(Context context, String content) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.sdk_toast_show_view, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_text);
        textView.setText(content);

        // 取消上一个还在显示的Toast
        if (toast != null)
            toast.cancel();
        toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        toast.setGravity(gravity, 0, 0);
    }

    public static void show() {
        toast.show();
    }

}
