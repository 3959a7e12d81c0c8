/*
 * Lists fund products that can be added, one row per ProductInfoEntity, showing the fund name, the
 * yearly return as a percentage and an add icon. getView binds each row from the products list and
 * gives the icon an AddProductClickListener built from this adapter, the icon and the row
 * position. onItemClick opens FuctionsFinanceSecretThirdControlActivity for the tapped product.
 * Because getItemId returns the position, the row id is used directly as an index into products.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.List;

public class AddFundProductAdapter extends BaseAdapter
		implements AdapterView.OnItemClickListener {
	Activity activity;
	List<ProductInfoEntity> products;
	Long selectedId;

	public AddFundProductAdapter(Activity activity,
			List<ProductInfoEntity> products, Long selectedId) {
		this.activity = activity;
		this.products = products;
		this.selectedId = selectedId;
	}

	@Override
	public int getCount() {

		return products.size();
	}

	@Override
	public Object getItem(int position) {

		return products.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		// A recycled row is reused as it is; only a new row inflates the layout, and with no
		// parent the root layout params in the XML are not applied.
		if (v == null) {
			v = LayoutInflater.from(activity)
					.inflate(R.layout.item_add_fund_product, null);
		}
		TextView text_title = (TextView) ViewHolder.findView(v,
				R.id.text_title);

		TextView textView = (TextView) ViewHolder.findView(v, R.id.text_earing);

		ImageView img_add = (ImageView) ViewHolder.findView(v, R.id.img_add);

		// Appending "" turns a null fund name into the text "null" instead of passing null.
		text_title.setText(products.get(position).getFundName() + "");
		// A missing return shows the placeholder "- -"; otherwise FormatUtils.formatMoney formats
		// it and a percent sign is appended.
		if (products.get(position).getYearReturn() != null) {
			CommonHelper.setTextSafe(textView,
					FormatUtils
							.formatMoney(products.get(position).getYearReturn())
							+ "%");
		} else
			CommonHelper.setTextSafe(textView, "- -");

		// getIsMyProduct must be non-null here. "Y" gets the pressed icon and a disabled button,
		// and a disabled view does not report taps; any other value gets the normal, enabled icon.
		if (products.get(position).getIsMyProduct().equals("Y")) {
			img_add.setImageResource(
					R.drawable.fragment_add_product_onclick);
			img_add.setEnabled(false);
		} else {
			img_add.setImageResource(
					R.drawable.fragment_add_product_nomerl);
			img_add.setEnabled(true);
		}
		// Tag and listener are set again on every bind because a recycled row may have shown
		// another position before.
		img_add.setTag(position + "");
		img_add.setOnClickListener(new AddProductClickListener(this, img_add, position));

		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// An id of -1 is skipped; any other id is the position from getItemId and indexes
		// products.
		if (id != -1L) {
			// 到详细页面
			Intent intent = new Intent(activity,
					FuctionsFinanceSecretThirdControlActivity.class);
			// Fragment index 1107 and the extra key "Fund_Product_Info" are the same ones
			// FundProductAdapter2 sends.
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
					1107);
			Bundle bundle = new Bundle();
			bundle.putSerializable("Fund_Product_Info",
					products.get(Long.valueOf(id).intValue()));
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}

	/**
	 * Returns the list the constructor received, not a copy.
	 */
	public final List<ProductInfoEntity> getProducts() {
		return products;
	}

}
