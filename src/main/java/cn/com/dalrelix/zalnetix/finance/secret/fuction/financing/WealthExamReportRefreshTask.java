/*
 * Runnable that, when posted, starts the exam-report fragment's report capture.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

final class WealthExamReportRefreshTask implements Runnable
{
    final WealthExamReportFragment fragment;
    WealthExamReportRefreshTask(WealthExamReportFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        WealthExamReportFragment.startReportCapture(fragment);
    }
}
