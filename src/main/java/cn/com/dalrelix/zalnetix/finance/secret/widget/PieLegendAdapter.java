/*
 * List adapter that shows one legend row per PieItem. Row views are cached by item key rather than
 * recycled, and flags on the owning PieChartLayout decide which text columns appear. Once the last
 * position is bound, the describe column of every cached row is widened to the widest measured
 * text, so the columns line up.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.adapt.ViewHolder;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.util.density.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PieLegendAdapter extends BaseAdapter
{
  private Context context;
  private List<PieItem> items;
  /**
   * Row views keyed by PieItem key; items with equal keys share one view.
   */
  private HashMap<String, View> viewCache = new HashMap();
  /**
   * Widest describe text seen so far; it only grows.
   */
  private int maxDescribeWidth = 0;
  final PieChartLayout pieLayout;

  public PieLegendAdapter(PieChartLayout pieLayout, Context context, ArrayList<PieItem> items)
  {
    this.pieLayout = pieLayout;
    this.context = context;
    this.items = items;
  }

  @Override
  public final int getCount()
  {
    return this.items.size();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.items.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    // convertView is ignored; a view is inflated once per key and reused from the cache
    // afterwards.
    View cacheView = viewCache.get(items.get(position).key);
    if (cacheView == null)
    {
      cacheView = LayoutInflater.from(context).inflate(R.layout.layout_part_pie_view_cell, parent, false);
      viewCache.put(items.get(position).key, cacheView);
    }

    PieItem pieItem = items.get(position);
    ImageView colorImage = (ImageView)ViewHolder.findView(cacheView, R.id.id_color);
    TextView describeView = (TextView)ViewHolder.findView(cacheView, R.id.id_describle);
    TextView precentView = (TextView)ViewHolder.findView(cacheView, R.id.id_precentValue);
    colorImage.setImageDrawable(new ColorDrawable(pieItem.color));
    TextView valueView = (TextView)ViewHolder.findView(cacheView, R.id.id_value);
    // The describe text is the label, two spaces, then the percent.
    CommonHelper.setTextSafe(describeView, pieItem.label + "  " + pieItem.percent);
    CommonHelper.setTextSafe(precentView, pieItem.percent);
    CommonHelper.setTextSafe(valueView, pieItem.value);

    if (pieLayout.showDescribe)
    {
      // Measuring with UNSPECIFIED specs gives the text's natural width.
      describeView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

      int width = describeView.getMeasuredWidth();
      maxDescribeWidth = (maxDescribeWidth >= width ? maxDescribeWidth : width);
      // When the last position is bound, every cached row gets the widest width, e.g. widths 80,
      // 120 and 95 all become 120; rows bound later only raise the maximum until the last position
      // binds again.
      if ((maxDescribeWidth != 0) && (position == getCount() - 1))
        applyDescribeWidth(maxDescribeWidth, viewCache);
      describeView.setVisibility(View.VISIBLE);
    }
    else
    {
      describeView.setVisibility(View.GONE);
    }

    if (pieLayout.showPercentValue)
      precentView.setVisibility(View.VISIBLE);
    else
      precentView.setVisibility(View.GONE);

    if (pieLayout.showValue)
      valueView.setVisibility(View.VISIBLE);
    else
      valueView.setVisibility(View.GONE);

    return cacheView;
  }

  private void applyDescribeWidth(int maxDescribeWidth, HashMap<String, View> viewCache)
  {
    Iterator iterator =  viewCache.values().iterator();

    while (iterator.hasNext())
    {
      TextView describeView = (TextView)((ViewGroup)iterator.next()).findViewById(R.id.id_describle);
      // Row height comes from a dimension resource passed through DensityUtils, and the text sits
      // vertically centred at the left.
      float height = context.getResources().getDimension(R.dimen.interval_dpsize_50);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(maxDescribeWidth, DensityUtils.convertDimension(context, height));
      params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
      describeView.setLayoutParams(params);
      describeView.requestLayout();
    }
  }
}
