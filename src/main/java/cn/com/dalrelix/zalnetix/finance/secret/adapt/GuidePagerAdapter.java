/*
 * Feeds a ViewPager of guide pages, one per image resource id. GuidePage objects are cached by
 * position and reused, while instantiateItem asks the cached page for a view through createView
 * and adds it to the pager. The view itself is returned as the page key, which is why
 * isViewFromObject compares by identity and destroyItem removes the key as a View.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cn.com.dalrelix.zalnetix.finance.secret.widget.GuidePage;

import java.util.HashMap;
import java.util.Map;

public final class GuidePagerAdapter extends PagerAdapter {

    private int[] imageResIds;
    private Context context;
    /**
     * No entry is ever removed, so each GuidePage lives as long as the adapter.
     */
    private Map<Integer, GuidePage> pages = new HashMap<Integer, GuidePage>();

    public GuidePagerAdapter(Context context, int[] imageResIds) {
        super();
        this.imageResIds = imageResIds;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return imageResIds.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(View container, int position) {
        GuidePage page = pages.get(position);
        if (page == null) {
            // The page receives the whole image id array plus its position and the context.
            page = new GuidePage(imageResIds, position, context);
            pages.put(position, page);
        }

        ViewGroup view = page.createView();
        ((ViewPager) container).addView(view);
        return view;
    }

    @Override
    public final void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

}
