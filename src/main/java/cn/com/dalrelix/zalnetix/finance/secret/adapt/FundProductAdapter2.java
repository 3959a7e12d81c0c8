/*
 * Shows fund products as checkable rows with name and yearly return, keeping chosen ones in a map
 * keyed by product id. The map and the list are the objects passed in by the caller, so selection
 * changes are visible to it directly. Each checkbox gets a FundProductClickListener that toggles
 * the map entry and notifies the FundProductSelectListener. onItemClick opens the fund detail
 * screen for the tapped row.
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
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.HashMap;
import java.util.List;

public final class FundProductAdapter2 extends BaseAdapter
		implements AdapterView.OnItemClickListener {

	private Context context;
	private List<ProductInfoEntity> products;
	/**
	 * Read and edited by FundProductClickListener through the adapter.
	 */
	HashMap<Long, ProductInfoEntity> selected;
	/**
	 * May be null; the click listener checks it before calling.
	 */
	FundProductSelectListener listener;

	public List<ProductInfoEntity> getProducts() {
		return products;
	}

	public FundProductAdapter2(FundProductSelectListener listener2,
			Context context, HashMap<Long, ProductInfoEntity> selected,
			List<ProductInfoEntity> products) {
		this.listener = listener2;
		this.context = context;
		this.products = products;
		this.selected = selected;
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
					.inflate(R.layout.adapt_select_products_fund, null);
		}

		TextView product_title = (TextView) ViewHolder.findView(v,
				R.id.product_title);
		TextView product_oneyeare_earnings = (TextView) ViewHolder
				.findView(v, R.id.product_oneyeare_earnings);
		CheckBox select_box = (CheckBox) ViewHolder.findView(v,
				R.id.select_box);
		// Appending "" shows a null fund name as "null" rather than passing null.
		product_title.setText(products.get(position).getFundName() + "");
		final ProductInfoEntity product = products.get(position);
		final Long productId = product.getId();
		// The checked state is always set from the map, because a recycled row may carry the
		// previous product's check.
		if (selected.containsKey(productId)) {
			select_box.setChecked(true);
		} else {
			select_box.setChecked(false);
		}
		// Unlike AddFundProductAdapter, the return is appended without FormatUtils formatting; a
		// null return shows "- -".
		if (products.get(position).getYearReturn() != null) {
			CommonHelper.setTextSafe(product_oneyeare_earnings,
					products.get(position).getYearReturn() + "%");
		} else
			CommonHelper.setTextSafe(product_oneyeare_earnings, "- -");

		// Only a tap fires this click listener, so the setChecked calls above do not change the
		// selection.
		select_box.setOnClickListener(new FundProductClickListener(this,
				position, productId, product));

		return v;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The id equals the position and indexes products; -1 is skipped. Uses the same fragment
		// index 1107 and "Fund_Product_Info" key as AddFundProductAdapter.
		if (id != -1L) {
			// 到详细页面
			Intent intent = new Intent(this.context,
					FuctionsFinanceSecretThirdControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
					1107);
			Bundle bundle = new Bundle();
			bundle.putSerializable("Fund_Product_Info",
					products.get(Long.valueOf(id).intValue()));
			intent.putExtras(bundle);
			context.startActivity(intent);
		}

	}

}
