/*
 * Lists fund products with a checkbox each so the user can pick several, and opens a fund detail
 * screen when a row is tapped. Selection is held in two places: each product's Ischeck flag, which
 * getView reads to restore the checkbox, and selectedIds, the fund id set that getSelectedIds
 * hands out. ProductCheckListener writes both and informs the optional FundProductSelectListener.
 * This object is also the item click listener and has to be registered as one.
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
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.HashSet;
import java.util.List;

public final class ProductSelectAdapter extends BaseAdapter implements
        AdapterView.OnItemClickListener {

    /**
     * Fields without private are read and written by ProductCheckListener in the same package.
     */
    List<ProductInfoEntity> products;
    private Context context;
    /**
     * May be null; ProductCheckListener checks before calling it.
     */
    FundProductSelectListener listener;
    HashSet<String> selectedIds;

    public ProductSelectAdapter(final Context context,
                                List<ProductInfoEntity> products, FundProductSelectListener listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
        // Starts empty; an id joins it when ProductCheckListener sees a checkbox turn checked,
        // which includes getView checking a row whose product already carries the flag and whose
        // checkbox was unchecked.
        selectedIds = new HashSet<String>();
    }

    public final List<ProductInfoEntity> getProducts() {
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
    public final View getView(final int position, View convertView,
                              final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_select_products_fund, null);
        }
        TextView productTitle = ViewHolder.findView(convertView,
                R.id.product_title);
        TextView oneYearSum = ViewHolder.findView(convertView,
                R.id.product_oneyeare_earnings);
        CheckBox checkBox = ViewHolder
                .findView(convertView, R.id.select_box);
        productTitle.setText(products.get(position).getFundName() + "");
        // The listener is replaced before setChecked so a recycled checkbox does not report to the
        // previous row's listener; setChecked fires this listener only when the state actually
        // changes.
        checkBox.setOnCheckedChangeListener(new ProductCheckListener(this, position));
        // A null year return shows "- -"; otherwise the value is printed unformatted with a
        // percent sign.
        if (products.get(position).getYearReturn() != null) {

            CommonHelper.setTextSafe(oneYearSum, products.get(position).getYearReturn() + "%");
        } else {
            CommonHelper.setTextSafe(oneYearSum, "- -");
        }
        // Any non-empty flag counts as checked; ProductCheckListener writes "Y" or "".
        if (FormatUtils.isNotEmpty(products.get(position).getIscheck())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        return convertView;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view,
                                  final int position, final long id) {
        // -1 is AdapterView.INVALID_ROW_ID and is ignored; other ids equal the position. The
        // product goes under Fund_Product_Info with this screen's int extra.
        if (id != -1) {
            Intent intent = new Intent(context, FuctionsFinanceSecretThirdControlActivity.class);
            intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1107);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Fund_Product_Info", products.get(Long.valueOf(id).intValue()));
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Returns the set field itself, so it keeps reflecting later checks and unchecks.
     */
    public final HashSet<String> getSelectedIds() {
        return selectedIds;
    }
}
