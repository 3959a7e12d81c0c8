/*
 * Binds a list of ClientWarningSetEntity records to rows of the client_warning_item layout.
 * getView reuses a recycled row when it gets one and keeps a ClientWarningViewHolder, filled once
 * by ViewInjector, in the row's tag. On each bind it hides every injected view and then shows only
 * the views whose entity field is non-null. The client picture loads asynchronously through the
 * application's image loader, over a default icon. The list is stored by reference, not copied.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientWarningSetEntity;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.net.URI;
import java.util.List;

/**
 * 客户预警设置列表适配器 <br/>
 *
 */
public final class ClientWarningAdapter extends BaseAdapter {

  /** 内容上下文,一般为当前Activity */
  private final Context context;
  /** 客户预警设置列表 */
   List<ClientWarningSetEntity> clients;

  private LayoutInflater inflater;


  /**
   * 构造,为变量初始化
   *
   * @param context 内容上下文
   * @param versions 客户预警设置列表
   */
  public ClientWarningAdapter(Context context,List<ClientWarningSetEntity> versions) {
    this.context = context;
    this.clients = versions;
    // The inflater is created once here and reused for every new row.
    inflater=LayoutInflater.from(this.context);
  }

  @Override
  public int getCount() {
    return clients.size();
  }

  @Override
  public Object getItem(int position) {
    return clients.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The row id is simply the position, so ids follow list order rather than the entity.
    return position;
  }


  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A row is inflated only when no recycled view is offered. Passing parent with attachToRoot
    // false gives the row correct layout params while leaving it to the list to add the row.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.client_warning_item, parent, false);
    }
    
    // Keeping the holder in the tag means injection runs once per inflated row, not on every bind.
    ClientWarningViewHolder holder = (ClientWarningViewHolder) convertView.getTag();
    if (null == holder) {
      holder = new ClientWarningViewHolder();
      ViewInjector.getInstance().inject(holder, convertView);
      convertView.setTag(holder);
    }

    ClientWarningSetEntity data = (ClientWarningSetEntity) getItem(position);
    if (data == null) {
      return convertView;
    }
    // Hiding everything first clears views left visible by the entity this recycled row showed
    // before. Each block below makes its view visible again only when it has data.
    ViewInjector.hideViews(holder);

    holder.avatar.setVisibility(View.VISIBLE);
    // The default icon is set before the asynchronous load, so a recycled row never keeps the
    // previous client's picture. It also stays in place when clientPicUrl is null.
    holder.avatar.setImageResource(R.drawable.client_icon_default);
    
    if (null != data.clientPicUrl) {
      // The picture value is turned into a string with ""+ and passed to createUri together with
      // the scheme and host. The resulting URI string is what the loader fetches.
      URI uri = ResultStatusHandler.createUri("http", "www.service.example/webapi", -1, ""+data.clientPicUrl , null,
          null);
      RootApplication application = FinanceSecretApplication.getInstance();
      application.getImageLoader().displayImage(uri.toString(), holder.avatar, application.getDisplayOptions().build());

    }

    if (null != data.fullName) {
      String clientName = data.fullName;
      holder.nameView.setText(clientName);
      holder.nameView.setVisibility(View.VISIBLE);
    }

    if (null != data.alertType) {
      String alertType = data.alertType;
      // A full-width colon is appended, so a type "X" is shown as "X：".
      holder.alertView.setText(new StringBuilder(alertType).append("：").toString());
      holder.alertView.setVisibility(View.VISIBLE);
    }

    // The range line needs both bounds. For example, greaterThan 10 and lessThan 5 give ">10% 或 <
    // 5%".
    if (null != data.greaterThan && null != data.lessThan) {
      String range = new StringBuilder().append(">").append(data.greaterThan).append("% 或 < ").append(data.lessThan)
          .append("%").toString();
      holder.rangeView.setText(range);
      holder.rangeView.setVisibility(View.VISIBLE);
    }

    // The last row hides its divider with INVISIBLE, which keeps the divider's space so every row
    // has the same height.
    if (position == getCount() - 1) {
      holder.divider.setVisibility(View.INVISIBLE);
    } else {
      holder.divider.setVisibility(View.VISIBLE);
    }

    return convertView;
  }


  @Override
  public int getViewTypeCount() {
    return 2;
  }

}
