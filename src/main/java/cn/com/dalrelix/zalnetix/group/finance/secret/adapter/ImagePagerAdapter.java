/*
 * Pages through a list of image entries in a ViewPager, showing each one in a view_pager_item page
 * with a touch-zoomable image. instantiateItem builds a new page, injects a ZoomImageHolder, and
 * shows the image from in-memory bytes, from a URL, or both. It then adds the page to the
 * container and returns it as the page key. destroyItem removes that view again, and
 * isViewFromObject matches by identity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ImageTranEntity;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;

public  final class ImagePagerAdapter extends PagerAdapter {

  
  Context context;
  ArrayList<ImageTranEntity.ImageTranSubEntity> imageUrls;
  com.nostra13.universalimageloader.core.DisplayImageOptions.Builder displayOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().showImageOnLoading(R.drawable.mrjzt).showImageForEmptyUri(R.drawable.mrjzt)
      .showImageOnFail(R.drawable.mrjzt).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.ARGB_8888).imageScaleType(ImageScaleType.EXACTLY)
      .resetViewBeforeLoading(true);
  
  public ImagePagerAdapter(ArrayList<ImageTranEntity.ImageTranSubEntity> imageUrls, Context context) {
    super();
    this.context=context;
    this.imageUrls=imageUrls;
  }
  
  @Override
  public int getCount() {
    // There is one page per list entry; an empty list gives no pages.
    return this.imageUrls.size();
  }
  
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // A new page is inflated on every call with no root, so its tag starts empty and the holder
    // below is always created and injected.
    View view=LayoutInflater.from(context).inflate(R.layout.view_pager_item, null, false);
    ZoomImageHolder holder = (ZoomImageHolder) view.getTag();
    if (null == holder) {
      holder = new ZoomImageHolder();
      ViewInjector.getInstance().inject(holder, view);
      view.setTag(holder);
    }

    ImageTranEntity.ImageTranSubEntity data = this.imageUrls.get(position);
    if (data != null) {
      // All views start hidden. The image becomes visible only when the entry carries bytes or a
      // URL, so an entry with neither shows an empty page.
      ViewInjector.hideViews(holder);
      
      if (data != null) {
        if (null != data.imageByte) {
          // BitmapFactory returns null for bytes it cannot decode, and setting a null bitmap
          // leaves the image empty.
          Bitmap bitmap = BitmapFactory.decodeByteArray(data.imageByte, 0, data.imageByte.length);
          holder.image.setImageBitmap(bitmap);
          holder.image.setVisibility(View.VISIBLE);
        }

        // When an entry has both bytes and a URL, the decoded bytes are shown first. The loader is
        // then asked to fill the same view from the URL using the application's display options.
        if (null != data.url ) {
          String uri = data.url ;
          FinanceSecretApplication.getInstance().getImageLoader().displayImage(uri, holder.image,
                                                                    FinanceSecretApplication.getInstance().getDisplayOptions().build());
          holder.image.setVisibility(View.VISIBLE);
        }
      }
    }
    
    // The two -1 arguments are ViewGroup.LayoutParams.MATCH_PARENT, so the page fills the pager.
    container.addView(view, -1, -1);
    return view;
  }
  
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // The object here is the view returned by instantiateItem, so the cast holds.
    container.removeView((View)object);
  }
  
  @Override
  public boolean isViewFromObject(View view, Object object) {
    // The page view itself is the key object, so identity is the match.
    return view==object;
  }
}
