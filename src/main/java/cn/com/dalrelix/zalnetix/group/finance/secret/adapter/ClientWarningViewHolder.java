/*
 * Holds the views of one client warning row. ViewInjector fills each field from the view whose id
 * is given in its @ViewInject annotation. ClientWarningAdapter stores the instance in the row's
 * tag so the lookup runs once per inflated row.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.view.View;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.widget.imageview.CircleImageView;

final class ClientWarningViewHolder {

  @ViewInject(viewId = R.id.client_warning_item_name)
  TextView nameView;

  @ViewInject(viewId = R.id.client_warning_item_alert)
  TextView alertView;

  @ViewInject(viewId = R.id.client_warning_item_range)
  TextView rangeView;

  @ViewInject(viewId = R.id.divider)
  View divider;

  @ViewInject(viewId = R.id.client_warning_item_icon)
  CircleImageView avatar;
}
