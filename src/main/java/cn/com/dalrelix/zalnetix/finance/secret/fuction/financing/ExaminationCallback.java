/*
 * Callback contract for the exam flow: a call when an exam is submitted, a call carrying its
 * result, and a query whether it has finished.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import cn.com.dalrelix.zalnetix.finance.secret.entity.FinaceExaminationEntity;

public interface ExaminationCallback {

    void onExamSubmit(FinaceExaminationEntity examEntity);

    void onExamResult(FinaceExaminationEntity examResultInfo);

    boolean isExamFinished();
}
