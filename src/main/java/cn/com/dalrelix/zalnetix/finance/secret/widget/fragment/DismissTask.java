/*
 * Closes the activity when run, and skips it if the activity is already finishing, so a late run
 * does nothing.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

/**
 * 延时关闭提示框
 */
final class DismissTask implements Runnable {

    final NoUpdateDialogActivity activity;

    DismissTask(NoUpdateDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
