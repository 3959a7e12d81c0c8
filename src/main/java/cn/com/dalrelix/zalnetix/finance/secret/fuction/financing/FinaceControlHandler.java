/*
 * Handler bound to a caller-supplied Looper that, when it gets IdleMonitor's idle message, asks
 * the FinaceControlFragment to redraw its chart; an interrupted message only prints a console
 * line.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.com.dalrelix.zalnetix.sdk.background.IdleMonitor;

final class FinaceControlHandler extends Handler {

    final FinaceControlFragment darwView;

    public FinaceControlHandler(FinaceControlFragment darwView, Looper looper) {
        super(looper);
        this.darwView = darwView;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        if (msg.what == IdleMonitor.MSG_IDLE) {
            // Locks on this handler, so chart updates made here never overlap other code that also
            // locks this handler.
            synchronized (this) {
                darwView.updateChart();
            }
        } else if (msg.what == IdleMonitor.MSG_INTERRUPTED) {
            System.out.println("msg.what==ExaminationController.ToDoCancel");
        }
    }
}
