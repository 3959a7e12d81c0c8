/*
 * Shows product warning records (ProductWeanInfoEntity) in listview_alert_item rows. Each bind
 * looks up the row's views by id and writes the alert date, value, product name and threshold
 * text. It then picks a status icon and a background from the read flag and the sign of the value.
 * The threshold text is wrapped in parentheses, and there is no picture loading.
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

import cn.com.dalrelix.zalnetix.finance.secret.adapt.ViewHolder;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductWeanInfoEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;

import java.util.List;

public final class ProductWarningAdapter extends BaseAdapter {

  /** 内容上下文,一般为当前Activity */
  private final Context context;
  /** 产品预警信息列表 */
   List<ProductWeanInfoEntity> items;

  private LayoutInflater inflater;


  /**
   * 构造,为变量初始化
   *
   * @param context 内容上下文
   * @param versions 产品预警信息列表
   */
  public ProductWarningAdapter(Context context,List<ProductWeanInfoEntity> versions) {
    this.context = context;
    this.items = versions;
    inflater=LayoutInflater.from(this.context);
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }


  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.listview_alert_item, parent, false);
    }
    
    TextView dataView= ViewHolder.findView(convertView, R.id.alert_date_tx);
    TextView valueview=ViewHolder.findView(convertView, R.id.alert_roe_tx);
    TextView limitTx=ViewHolder.findView(convertView, R.id.alert_right_limit_tx);
    TextView tips=ViewHolder.findView(convertView, R.id.alert_tips_tx);
    RelativeLayout contanierRl=ViewHolder.findView(convertView, R.id.alert_contanier_rl);
    ImageView level=ViewHolder.findView(convertView, R.id.alert_level_iv);
    
    // Unlike the client card adapter, the date is written through FormatUtils.setDateText.
    cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils.setDateText(dataView, items.get(position).getAlertDate());
    // The value gets a percent suffix, so 7 becomes "7%".
    cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper.setTextSafe(valueview, items.get(position).getValue()+"%");
    cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper.setTextSafe(tips,items.get(position).getProductName());
    // For example, type "A" with bounds 10 and 5 gives "(A: >10%或<5%)".
    cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper.setTextSafe(limitTx, "("+items.get(position).getAlertType()+": "+">"+items.get(position).getGreaterThan()+"%或"+"<"+items.get(position).getLessThan()+"%)");

    // Both branches set the icon and the background, so a recycled row never keeps the previous
    // record's status. Read records get the complate icon on table_bg.
    if(items.get(position).getHasRead()){
      level.setImageResource(R.drawable.complate);
      contanierRl.setBackgroundResource(R.drawable.table_bg);
    }else{

      // An unread record with a value of 0 or more gets reminderred_bootom_bg. A negative value
      // gets reminder_bootom_bg. In both cases the icon is attention.
      if (items.get(position).getValue()>=0) {
        contanierRl.setBackgroundResource(R.drawable.reminderred_bootom_bg);
      } else {
        contanierRl.setBackgroundResource(R.drawable.reminder_bootom_bg);
      }
      level.setImageResource(R.drawable.attention);
    }
    
    return convertView;
  }


  @Override
  public int getViewTypeCount() {
    return 2;
  }

}
