/*
 * Handles scroll messages for a HorizontalListView. Each message moves the list's scroller 10 px
 * on from the current offset and requests a layout, all while the list's scrollLock is held. The
 * time since the previous message is measured only for the log line.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class AutoScrollHandler extends Handler {
    final HorizontalListView listView;
    private long lastTime = 0;

    AutoScrollHandler(HorizontalListView listView) {
        this.listView = listView;
    }

    @Override
    public void handleMessage(Message msg) {
        // Holding scrollLock serialises this read of currentX and the scroller start with any
        // other code that locks the same object.
        synchronized (listView.scrollLock) {
            long currentTime = System.currentTimeMillis();
            long deltaTime = currentTime - lastTime;
            lastTime = currentTime;

            super.handleMessage(msg);
            int x = listView.currentX + 10;

            // The third argument is a distance. From currentX 100 the scroll covers 10 px, ending
            // at 110, over 200 ms.
            listView.scroller.startScroll(listView.currentX, 0, x - listView.currentX, 0, 200);

            Log.e("auto", listView.currentX + ":" + x + "_____" + deltaTime);
            listView.requestLayout();
        }
    }
}
