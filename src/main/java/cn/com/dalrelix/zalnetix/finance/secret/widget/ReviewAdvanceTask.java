/*
 * Advances the review pager after an answer. On the last question it tells the host the review is
 * finished; otherwise it moves the pager to the next page. The pager returned by the host must be
 * a ControlScrollViewPager, or the casts fail.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import cn.com.dalrelix.zalnetix.sdk.widget.viewpager.ControlScrollViewPager;

final class ReviewAdvanceTask implements Runnable {
    final ReviewPageView page;

    ReviewAdvanceTask(ReviewPageView page){
        this.page = page;
    }

    @Override
    public void run() {
        if(page.position == page.questions.size() - 1){
            page.host.onFinished();
        }else{
        	// Paging is locked for the user; unlock briefly to advance programmatically
        	((ControlScrollViewPager)page.host.getPager()).setScrollable(true);
            page.host.getPager().setCurrentItem(page.position + 1);
            ((ControlScrollViewPager)page.host.getPager()).setScrollable(false);
        }
    }
}
