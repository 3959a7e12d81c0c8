/*
 * Runnable posted one second after a load-over footer on a short list; sets the footer to GONE
 * unless it already is.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.view.View;

final class HideOverFooterTask
  implements Runnable
{
  final LoadMoreController owner;

  HideOverFooterTask(LoadMoreController owner)
  {
    this.owner = owner;
  }

  @Override
  public final void run()
  {
    if (owner.footerView.getVisibility() != View.GONE)
      owner.footerView.setVisibility(View.GONE);
  }
}
