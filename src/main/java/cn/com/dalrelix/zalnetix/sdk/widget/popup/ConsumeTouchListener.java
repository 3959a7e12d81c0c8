/*
 * Touch listener that reports every touch as handled, so a view it is set on, such as
 * ContentPopup's content, swallows touches instead of passing them on.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.popup;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListener implements View.OnTouchListener {

    final ContentPopup popup;

    ConsumeTouchListener(ContentPopup popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent e) {
        // 这里设置true，消耗掉触控事件，外层就接收不到触控操作了
        return true;
    }

}
