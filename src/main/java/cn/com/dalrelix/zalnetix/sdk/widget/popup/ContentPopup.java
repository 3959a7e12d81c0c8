/*
 * Popup window preset to wrap its content, take focus, use the SDK popup animation and a
 * transparent background, and consume every touch on its content view.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.com.dalrelix.zalnetix.sdk.R;

/**
 * 类描述：自定PopupWindow，封装了部分常用参数
 */
public final class ContentPopup extends PopupWindow {

    public ContentPopup(Context context, View contentView) {
        super(context);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.showPopupStyle);
        // Colour 0x00000000 has zero alpha, so the popup draws no backdrop of its own.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        contentView.setOnTouchListener(new ConsumeTouchListener(this));
    }
}
