/*
 * Lists daily earnings records, each row showing the revenue date and a signed amount in yuan.
 * Negative amounts are shown as formatted, since the number already carries its minus sign, in the
 * text_14ba1f color. Zero and positive amounts get a leading plus sign and the text_f53a15 color.
 * The class also implements an item click listener whose handler does nothing.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.EaringHistoryInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.List;

public final class EarningHistoryAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    private Context context;
    private List<EaringHistoryInfoEntity> records;

    public EarningHistoryAdapter(final Context context, final List<EaringHistoryInfoEntity> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public final int getCount() {
        return records.size();
    }

    @Override
    public final Object getItem(final int position) {
        return null;
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        // A recycled row is reused; the text views are found again through ViewHolder.findView
        // each time.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_earing_history, null);
        }
        TextView time = ViewHolder.findView(convertView, R.id.text_time);
        TextView earing = ViewHolder.findView(convertView, R.id.text_earing);
        CommonHelper.setDateText(time, records.get(position).getRevenueDate());
        // Zero takes the else branch, so it shows with a plus sign in the positive color; e.g. a
        // value of 12 becomes "+", the formatMoney result for 12 and 元.
        if (records.get(position).getValue() < 0) {
            earing.setTextColor(context.getResources().getColor(R.color.text_14ba1f));
            earing.setText(FormatUtils.formatMoney(records.get(position).getValue()) + "元");
        } else {
            earing.setTextColor(context.getResources().getColor(R.color.text_f53a15));
            earing.setText("+" + FormatUtils.formatMoney(records.get(position).getValue()) + "元");
        }
        return convertView;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        //可扩展
    }

}
