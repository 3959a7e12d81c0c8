/*
 * Runnable that, when posted, calls the exam activity's delayed-run step.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

final class WealthExamDelayedTask implements Runnable
{
    final WealthExamActivity activity;
    WealthExamDelayedTask(WealthExamActivity activity){
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.onDelayedRun();
    }
}
