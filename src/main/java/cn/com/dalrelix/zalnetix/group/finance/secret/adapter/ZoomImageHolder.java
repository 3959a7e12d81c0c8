/*
 * Holds the zoomable image of one pager page; ViewInjector fills it by its annotated id for
 * ImagePagerAdapter.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.widget.imageview.TouchImageView;

final class ZoomImageHolder {

  @ViewInject(viewId = R.id.view_pager_item_zoom_iv)
  public TouchImageView image;

}
