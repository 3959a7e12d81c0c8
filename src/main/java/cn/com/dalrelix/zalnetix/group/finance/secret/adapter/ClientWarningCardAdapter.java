/*
 * Renders client warning records as cards in the client_listview_alert_item layout. Instead of
 * injecting a holder, it fetches each view by id through ViewHolder.findView on every bind. It
 * writes every text field unconditionally, so there is no hide-and-show step. The card background
 * is chosen from the record's read flag and the sign of its value. The client picture loads
 * through the application's image loader over a default icon.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.adapt.ViewHolder;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientWarningSetEntity;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

import java.net.URI;
import java.util.List;

public final class ClientWarningCardAdapter extends BaseAdapter {

  /** 内容上下文,一般为当前Activity */
  private final Context context;
  /** 客户预警信息列表 */
   List<ClientWarningSetEntity> clients;

  private LayoutInflater inflater;


  /**
   * 构造,为变量初始化
   *
   * @param context 内容上下文
   * @param alerts 客户预警信息列表
   */
  public ClientWarningCardAdapter(Context context,List<ClientWarningSetEntity> alerts) {
    this.context = context;
    this.clients = alerts;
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
    return position;
  }


  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.client_listview_alert_item, parent, false);
    }
    
    // The views are fetched from the row by id each time the row is bound.
    TextView dataView= ViewHolder.findView(convertView, R.id.alert_date_tx);
    TextView valueview=ViewHolder.findView(convertView, R.id.alert_roe_tx);
    TextView limitTx=ViewHolder.findView(convertView, R.id.alert_right_limit_tx);
    TextView tips=ViewHolder.findView(convertView, R.id.alert_tips_tx);
    RelativeLayout contanierRl=ViewHolder.findView(convertView, R.id.alert_contanier_rl);
    ImageView levelIv=ViewHolder.findView(convertView, R.id.client_warning_item_icon);
    // The default icon is reset first, so a recycled card never shows the previous client's
    // picture while the new one loads or when no picture exists.
    levelIv.setImageResource(R.drawable.client_icon_default);
    if(null !=clients.get(position).clientPicUrl){
      // The picture value is concatenated into a string and handed to createUri with the scheme
      // and host. The loader then fetches that URI into the icon view.
      URI uri = ResultStatusHandler.createUri("http", "www.service.example/webapi", -1, ""+clients.get(position).clientPicUrl , null,
                                       null);
      RootApplication application = FinanceSecretApplication.getInstance();
      application.getImageLoader().displayImage(uri.toString(), levelIv, application.getDisplayOptions().build());
    }
    
    CommonHelper.setDateText(dataView, clients.get(position).getAlertDate());
    // The value is suffixed with a percent sign, so a value of 12 is shown as "12%".
    CommonHelper.setTextSafe(valueview, clients.get(position).getValue()+"%");
    CommonHelper.setTextSafe(tips,clients.get(position).getFullName());
    // For example, type "A" with bounds 10 and 5 gives "A: >10%或<5%". String concatenation writes
    // any null object among these parts as the text null.
    CommonHelper.setTextSafe(limitTx, clients.get(position).getAlertType()+": "+">"+clients.get(position).getGreaterThan()+"%或"+"<"+clients.get(position).getLessThan()+"%");
  
    // A read record always gets table_bg. An unread one is coloured by sign: a value of 0 or more
    // gets reminderred_bootom_bg, and a negative value such as -3 gets reminder_bootom_bg. Every
    // branch sets a background, so recycled cards never keep an old one.
    if(clients.get(position).getHasRead()){
      contanierRl.setBackgroundResource(R.drawable.table_bg);
    }else{
      if (clients.get(position).getValue()>=0) {
        contanierRl.setBackgroundResource(R.drawable.reminderred_bootom_bg);
      } else {
        contanierRl.setBackgroundResource(R.drawable.reminder_bootom_bg);
      }
     
    }
    
    return convertView;
  }


  @Override
  public int getViewTypeCount() {
    return 2;
  }

}
