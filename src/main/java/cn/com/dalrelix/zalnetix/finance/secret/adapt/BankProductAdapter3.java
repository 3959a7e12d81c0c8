/*
 * Shows bank wealth products as list rows (title, expected annual rate, term in days) and opens a
 * detail screen when a row is clicked. The same object is both the ListView adapter and its item
 * click listener, so it has to be registered for both roles. The click handler reads the product
 * from the same list the rows were drawn from and sends it serialized in the intent extras.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.List;

public final class BankProductAdapter3 extends BaseAdapter implements AdapterView.OnItemClickListener {

    private List<BankProductInfoEntity> products;
    private Context context;

    public BankProductAdapter3(final Context context, final List<BankProductInfoEntity> products) {
        this.context = context;
        this.products = products;
    }

    /**
     * Returns the backing list field itself, so a caller that changes it needs
     * notifyDataSetChanged for the rows to redraw.
     */
    public final List<BankProductInfoEntity> getProducts() {
        return products;
    }

    @Override
    public final int getCount() {
        return products.size();
    }

    @Override
    public final Object getItem(final int position) {
        return products.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_products_fund, null);
        }
        TextView productTitle = ViewHolder.findView(convertView, R.id.bank_product_title);
        TextView oneYearSum = ViewHolder.findView(convertView, R.id.product_oneyeare_earningss);//预期收益率
        TextView investCycle = ViewHolder.findView(convertView, R.id.product_invest_cycle);//投资周期
        productTitle.setText(products.get(position).getProductName() + "");
        // The rate is formatted by FormatUtils.formatMoney and given a percent sign; the term gets
        // the 天 (day) suffix.
        oneYearSum.setText(FormatUtils.formatMoney(products.get(position).getAnnualRate()) + "%");
        investCycle.setText(products.get(position).getProductTerm() + "天");
        return convertView;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // An id of -1 is AdapterView.INVALID_ROW_ID and is ignored; any other id equals the
        // position, since getItemId returns position, so it indexes straight into products.
        if (id != -1) {
            Intent intent = new Intent(context, FuctionsFinanceSecretThirdControlActivity.class);
            // The target activity receives this int extra together with the product under the key
            // Bank_Product_Info.
            intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1108);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Bank_Product_Info", products.get(Long.valueOf(id).intValue()));
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

}
