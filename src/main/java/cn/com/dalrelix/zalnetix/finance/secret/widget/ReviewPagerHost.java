/*
 * Supplies what a ReviewPageView needs from its screen: the pager to advance, the shared answer
 * list indexed by page position, and a callback for the last answer.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.support.v4.view.ViewPager;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientReviewsAnswersEntity;

import java.util.List;

public interface ReviewPagerHost {
    public ViewPager getPager();
    public List<ClientReviewsAnswersEntity> getAnswers();
    public void onFinished();
}
