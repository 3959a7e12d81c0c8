/*
 * Drives a list footer that offers, reports and triggers paging. createFooterView must run before
 * any scrolling, because the scroll callback uses the footer's views without checking them. When
 * scrolling stops with the footer in view, onScrollStateChanged shows the loading state, sets the
 * loading flag and calls the click listener with the tappable area to start a load. The caller
 * ends each load with showLoadMore, showLoadFailed or showLoadOver, each of which clears the flag
 * and completes any pull-to-refresh. Lists with fewer data rows than the threshold count as
 * finished, and their end messages are hidden after one second.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrClassicFrameLayout;

public final class LoadMoreController
  implements AbsListView.OnScrollListener
{
  /**
   * Package-private so the delayed hide tasks can reach the footer.
   */
  ViewGroup footerView;
  RelativeLayout loadMoreLayout;
  ProgressBar progressBar;
  TextView loadMoreText;
  private View.OnClickListener clickListener;
  private boolean autoLoad = true;
  private AbsListView listView;
  private Context context;
  /**
   * True from an automatic load trigger until one of the show methods runs; while true, no further
   * triggers fire.
   */
  boolean loading = false;
  /**
   * When there are fewer data rows than this (set to 12 in the constructor), the list is treated
   * as complete.
   */
  int threshold = 0;
  private PtrClassicFrameLayout refreshLayout;

  public LoadMoreController(int layoutId, Context context, AbsListView listView, View.OnClickListener clickListener)
  {
    this.context = context;
    this.listView = listView;
    this.clickListener = clickListener;
    this.listView.setOnScrollListener(this);
    this.loading = false;
    this.threshold = 12;
  }

  /**
   * The view passed to the click listener is the one carrying this id.
   */
  public static int getLoadMoreLayoutId()
  {
    return R.id.load_more_layout;
  }

  public final ViewGroup createFooterView()
  {
    this.footerView = ((ViewGroup)LayoutInflater.from(this.context).inflate(R.layout.layout_part_load_more, null));
    this.loadMoreLayout = ((RelativeLayout)this.footerView.findViewById(R.id.load_more_layout));
    this.progressBar = ((ProgressBar)this.footerView.findViewById(R.id.load_more_bar));
    this.loadMoreText = ((TextView)this.footerView.findViewById(R.id.load_more_text));
    this.loadMoreLayout.setOnClickListener(this.clickListener);
    // In auto mode the footer starts invisible and its tap area is disabled, so loads come from
    // scrolling instead.
    if (this.autoLoad)
    {
      hideFooter();
      this.loadMoreLayout.setEnabled(false);
    }
    return this.footerView;
  }

  public final void showLoadFailed()
  {
    resetLoadingFlag();
    if ((this.refreshLayout != null) && (this.refreshLayout.isRefreshing()))
      this.refreshLayout.refreshComplete();
    // a search list has no adapter until its first reply: no rows
    if (this.footerView != null && this.listView.getAdapter() != null)
    {
      // Counts data rows only: adapter count minus header and footer views, e.g. 15 - 1 - 1 = 13.
      int count = this.listView.getAdapter().getCount() - getFooterCount() - getHeaderCount();
      if (count <= 0)
        return;
      this.footerView.setVisibility(View.VISIBLE);
      this.loadMoreLayout.setVisibility(View.VISIBLE);
      this.loadMoreText.setVisibility(View.VISIBLE);
      this.loadMoreLayout.setOnClickListener(this.clickListener);
      this.progressBar.setVisibility(View.GONE);
      this.loadMoreText.setText(this.context.getResources().getString(R.string.pull_to_load_failed));
      // Short lists drop the failure message after 1000 ms; with 13 rows and a threshold of 12 it
      // stays.
      if (count < this.threshold)
        this.footerView.postDelayed(new HideFailedFooterTask(this), 1000L);
    }
  }

  public final void showLoadOver()
  {
    resetLoadingFlag();
    if ((this.refreshLayout != null) && (this.refreshLayout.isRefreshing()))
      this.refreshLayout.refreshComplete();
    if (this.footerView != null)
    {
      int count = this.listView.getAdapter().getCount() - getFooterCount() - getHeaderCount();
      if (count <= 0)
        return;
      this.footerView.setVisibility(View.VISIBLE);
      this.loadMoreLayout.setVisibility(View.VISIBLE);
      this.loadMoreText.setVisibility(View.VISIBLE);
      this.loadMoreLayout.setOnClickListener(this.clickListener);
      this.progressBar.setVisibility(View.GONE);
      this.loadMoreText.setText(this.context.getResources().getString(R.string.pull_to_load_over));
      if (count < this.threshold)
        this.footerView.postDelayed(new HideOverFooterTask(this), 1000L);
    }
  }

  public final void showLoadMore()
  {
    resetLoadingFlag();
    if ((this.refreshLayout != null) && (this.refreshLayout.isRefreshing()))
      this.refreshLayout.refreshComplete();
    if ((this.footerView != null) && (this.listView != null))
    {
      int count = this.listView.getAdapter().getCount() - getFooterCount() - getHeaderCount();
      // With too few rows for another page, the footer is left as it is.
      if (count < this.threshold)
        return;
      this.footerView.setVisibility(View.VISIBLE);
      this.loadMoreLayout.setVisibility(View.VISIBLE);
      this.progressBar.setVisibility(View.VISIBLE);
      this.loadMoreText.setVisibility(View.VISIBLE);
      this.loadMoreLayout.setOnClickListener(this.clickListener);
      this.loadMoreText.setText(this.context.getResources().getString(R.string.pull_to_load_more));
      // Without auto loading, the spinner is hidden and a different text resource is shown.
      if (!this.autoLoad)
      {
        this.progressBar.setVisibility(View.GONE);
        this.loadMoreText.setText(this.context.getResources().getString(R.string.pull_to_load_over_click));
      }
    }
  }

  /**
   * INVISIBLE keeps the footer's space in the list, unlike the GONE set by the delayed hide tasks.
   */
  public final void collapse()
  {
    if (this.footerView != null)
      this.footerView.setVisibility(View.INVISIBLE);
  }

  private void hideFooter()
  {
    if (this.footerView != null)
      this.footerView.setVisibility(View.INVISIBLE);
  }

  private int getHeaderCount()
  {
    return ((this.listView instanceof ListView)) ? ((ListView)this.listView).getHeaderViewsCount() : 0;
  }

  private int getFooterCount()
  {
    return ((this.listView instanceof ListView)) ? ((ListView)this.listView).getFooterViewsCount() : 0;
  }

  private void resetLoadingFlag()
  {
    synchronized (this)
    {
      this.loading = false;
      return;
    }
  }

  public final void setRefreshLayout(PtrClassicFrameLayout layout)
  {
    this.refreshLayout = layout;
  }

  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState)
  {
    // Acts only when scrolling comes to rest (state 0, idle).
    if ((scrollState == 0) && (this.autoLoad))
    {
      this.loadMoreLayout.setEnabled(false);
      int count = this.listView.getAdapter().getCount();
      int footerCount = getFooterCount();
      int headerCount = getHeaderCount();
      int totalCount = count - footerCount - headerCount;
      if (totalCount == 0)
      {
        hideFooter();
        return;
      }
      // A short list shows the load-over text, which HideOverFooterTask removes after one second.
      if (totalCount < this.threshold)
      {
        hideFooter();
        showLoadOver();
        return;
      }
      // lastPage holds once the last visible position reaches the footer: with 1 header and 20
      // rows, position 21 gives index 20, and 20 <= 20.
      int lastVisibleIndex = this.listView.getLastVisiblePosition() - headerCount;
      boolean lastPage = totalCount <= lastVisibleIndex;
      if (this.loading)
        return;
      if (count == 0)
      {
        hideFooter();
        return;
      }
      if (lastPage)
      {
        // showLoadMore clears the flag, so it must run before loading is set true here; in the
        // reverse order the flag would be lost and the next idle scroll would load again.
        showLoadMore();
        synchronized (this)
        {
          this.loading = true;
        }
        this.clickListener.onClick(this.loadMoreLayout);
        return;
      }
    }
  }
}
