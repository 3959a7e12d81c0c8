/*
 * Shows bank products as checkable rows and keeps the chosen ones in a map keyed by product id.
 * The map and the list are the objects passed to the constructor, so the caller sees selection
 * changes as they happen. Each checkbox gets a BankProductClickListener that toggles the map entry
 * and notifies the BankProductSelectListener. getView takes each box's checked state from the map,
 * and onItemClick opens a detail screen for the tapped product.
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
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.HashMap;
import java.util.List;

public final class BankProductAdapter2 extends BaseAdapter
		implements AdapterView.OnItemClickListener {

	private Context context;
	private List<BankProductInfoEntity> products;
	/**
	 * Read and edited by BankProductClickListener, which reaches it through the adapter.
	 */
	HashMap<Long, BankProductInfoEntity> selected;
	/**
	 * May be null; the click listener checks it before each call.
	 */
	BankProductSelectListener listener;

	public BankProductAdapter2(BankProductSelectListener listener,
			Context context, HashMap<Long, BankProductInfoEntity> selected,
			List<BankProductInfoEntity> products) {
		this.listener = listener;
		this.context = context;
		this.products = products;
		this.selected = selected;
	}

	public List<BankProductInfoEntity> getProducts() {
		return products;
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
	public View getView(final int position, View v, ViewGroup parent) {
		if (v == null) {
			v = LayoutInflater.from(context)
					.inflate(R.layout.adapt_select_products_bank, null);
		}

		TextView bank_title = (TextView) ViewHolder.findView(v,
				R.id.bank_product_title);
		TextView bank_earnings = (TextView) ViewHolder.findView(v,
				R.id.profitabilityTypeName);
		CheckBox select_box = (CheckBox) ViewHolder.findView(v,
				R.id.select_box);
		// Both values are read straight from the entity's fields, with no placeholder for missing
		// text.
		bank_title.setText(products.get(position).productName);
		bank_earnings.setText(products.get(position).profitabilityTypeName);
		final BankProductInfoEntity product = products.get(position);
		final Long productId = product.getId();
		// The box is always set from the map, since a recycled row may still show the check of the
		// product it displayed before.
		if (selected.containsKey(productId)) {
			select_box.setChecked(true);
		} else {
			select_box.setChecked(false);
		}

		// Because this is a click listener, the setChecked calls above do not fire it; only a tap
		// toggles the selection.
		select_box.setOnClickListener(new BankProductClickListener(this,
				position, productId, product));

		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The id equals the position, so it indexes products; -1 is skipped. The detail screen
		// gets fragment index 1108 and the product under "Bank_Product_Info".
		if (id != -1L) {
			// 到详细页面
			Intent intent = new Intent(this.context,
					FuctionsFinanceSecretThirdControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
					1108);
			Bundle bundle = new Bundle();
			bundle.putSerializable("Bank_Product_Info",
					products.get(Long.valueOf(id).intValue()));
			intent.putExtras(bundle);
			context.startActivity(intent);
		}

	}

}
