/*
 * Holds an icon, a title, a subtitle and a container view for one row. ViewInjector fills each
 * field from the id in its @ViewInject annotation. The fields are public, so code holding the
 * instance can read them directly.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;

final class ItemHolder {

  @ViewInject(viewId = R.id.icon)
  public ImageView icon;

  @ViewInject(viewId = R.id.title)
  public TextView title;

  @ViewInject(viewId = R.id.subtitle)
  public TextView subtitle;

  @ViewInject(viewId = R.id.container)
  public View container;

}
