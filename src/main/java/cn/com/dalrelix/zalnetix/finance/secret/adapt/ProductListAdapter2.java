/*
 * Renders followed products, each row with its name, an annual rate and a caption naming what that
 * rate is. Rate color follows its sign: negative rates use text_14ba1f, zero and positive use
 * text_f53a15. A null rate prints "--". Products of type MF get the past-year return caption and
 * all others the expected annualized return caption.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.AttationProductEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.List;

public final class ProductListAdapter2 extends BaseAdapter {

    private Activity activity;
    private List<AttationProductEntity> products;

    public ProductListAdapter2(final Activity activity,
                               final List<AttationProductEntity> products) {
        this.activity = activity;
        this.products = products;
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
        // A recycled row is reused; its text views are found again through ViewHolder.findView
        // each time.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.item_attation_product, null);
        }

        TextView productTitle = ViewHolder.findView(convertView,
                R.id.text_title_one);
        TextView anual = ViewHolder.findView(convertView,
                R.id.text_yearearing_one);
        TextView anualRate = ViewHolder.findView(convertView,
                R.id.text_number_one);
        // 根据产品的返回值进行颜色的设置，红绿两种颜色
        CommonHelper.setTextSafe(productTitle, products.get(position).getProductName());
        // The rate is a boxed number, so null is checked before the < 0 comparison, which would
        // otherwise unbox null and throw.
        if (products.get(position).getAnnualRate() != null) {

            if (products.get(position).getAnnualRate() < 0) {
                anualRate.setTextColor(activity.getResources().getColor(
                        R.color.text_14ba1f));
                anualRate.setTextColor(activity.getResources().getColor(
                        R.color.text_14ba1f));
            } else {
                anualRate.setTextColor(activity.getResources().getColor(
                        R.color.text_f53a15));
            }
            // E.g. a rate of -1.2 is formatted by FormatUtils.formatMoney and shown with a percent
            // sign in the negative color.
            CommonHelper.setTextSafe(anualRate, FormatUtils.formatMoney(products.get(position).getAnnualRate()) + "%");
        } else {
            CommonHelper.setTextSafe(anualRate, "--");
        }
        // Comparing from the literal side sends a null product type to the else branch instead of
        // throwing.
        if ("MF".equals(products.get(position).getProductType())){
        	CommonHelper.setTextSafe(anual, "近1年收益率");
        }else{
        	CommonHelper.setTextSafe(anual, "预期年化收益率");
        }
        return convertView;
    }

}
