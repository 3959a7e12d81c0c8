/*
 * Pager counterpart of the review list. Each question position gets one ReviewPageView, built once
 * with the host listener and the full question list and then cached. Its inflated layout is added
 * to the ViewPager whenever the page is instantiated and removed when it is destroyed.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ClientReviewsQuestionEntity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.ReviewPageView;
import cn.com.dalrelix.zalnetix.finance.secret.widget.ReviewPagerHost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ClientReviewsPagerAdapter extends PagerAdapter{
	private Context context;
	/**
	 * Entries survive destroyItem, so a page that scrolls back into range reuses its
	 * ReviewPageView instead of building a new one.
	 */
	private Map<Integer, ReviewPageView> cachedPages = new HashMap<Integer, ReviewPageView>();
	List<ClientReviewsQuestionEntity> questions;
	ReviewPagerHost listener;
	
	public ClientReviewsPagerAdapter(Context context,List<ClientReviewsQuestionEntity> questions,ReviewPagerHost listener) {
		super();
		this.context = context;
		this.questions = questions;
		this.listener = listener;
	}
	
	@Override
	public int getCount() {
		return questions.size();
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
	
	@Override
	public Object instantiateItem(View container, int position) {
		ReviewPageView item = cachedPages.get(position);
		if(item == null){
			 item = new ReviewPageView(
					listener, 
			    	questions, 
			    	questions.get(position),
			    	position, 
			    	context);
			 cachedPages.put(position, item);
		}
		// The returned layout is both the child added to the pager and the key object handed back
		// to it, which is why isViewFromObject compares by identity.
		ViewGroup layout = item.inflateView();
		((ViewPager) container).addView(layout);
		return layout;
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}
}
