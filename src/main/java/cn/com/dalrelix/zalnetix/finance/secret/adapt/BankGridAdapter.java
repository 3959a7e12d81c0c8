/*
 * Binds a list of BankInfo items into grid cells from the item_bank layout, each showing an
 * optional bank icon and the bank name.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.BankInfo;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.List;

public final class BankGridAdapter extends BaseAdapter {

    private List<BankInfo> banks;
    private Context context;

    public BankGridAdapter(final Context context, final List<BankInfo> banks) {
        this.context = context;
        this.banks = banks;
    }

    @Override
    public final int getCount() {
        return banks.size();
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

        // A recycled cell is reused as it is; its child views are looked up again through
        // ViewHolder.findView on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bank, null);
        }
        ImageView bankImg = ViewHolder.findView(convertView, R.id.bank_img);
        TextView bankText = ViewHolder.findView(convertView, R.id.bank_text);
        // A src of 0 means the item has no drawable resource, so the icon is hidden; the else
        // branch makes it visible again because a recycled cell may come back hidden.
        if (banks.get(position).getSrc() == 0) {
            bankImg.setVisibility(View.GONE);
        } else {
            bankImg.setVisibility(View.VISIBLE);
            bankImg.setImageResource(banks.get(position).getSrc());
        }
        bankText.setText(banks.get(position).getName() + "");
        return convertView;
    }

}
