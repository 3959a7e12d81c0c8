/*
 * Binds ProductWeanInfoEntity alerts to rows that show the product name, the alert type and the
 * triggering range, with a divider under every row except the last. Rows are reused, a
 * ProductAlertViewHolder is kept in each view's tag, and fields are hidden before the non-null
 * ones are shown again. The divider visibility is set on every bind, so a recycled view from a
 * former last row gets its divider back. The adapter has no click handling.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.dalrelix.zalnetix.finance.secret.R;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductWeanInfoEntity;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.util.List;

public final class ProductAlertAdapter extends BaseAdapter {

	List<ProductWeanInfoEntity> products;

	private LayoutInflater inflater;

	private final Context context;

	public ProductAlertAdapter(Context context, List<ProductWeanInfoEntity> products) {
		super();
		this.context = context;
		this.products = products;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {

		// The list is read without a null check, so it must be non-null before the adapter is
		// attached.
		return products.size();
	}

	@Override
	public Object getItem(int location) {
		return products.get(location);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = inflater.inflate(R.layout.fragment_product_alert_item_layouts,
					parent, false);

		// The holder is created and injected once for each inflated view, then reused through the
		// tag.
		ProductAlertViewHolder holder = (ProductAlertViewHolder) convertView.getTag();
		if (holder == null) {
			holder = new ProductAlertViewHolder(this);
			ViewInjector.getInstance().inject(holder, convertView);
			convertView.setTag(holder);
		}

		ProductWeanInfoEntity data = (ProductWeanInfoEntity) getItem(position);
		if (data != null) {
			
			// Hiding the text fields first keeps a recycled row from showing the previous
			// product's name, type or range when this product lacks them.
			ViewInjector.hideViews(holder);
			
			if (data.productName != null) {
				String name =  data.productName;
				holder.nameText.setText(name);
				holder.nameText.setVisibility(View.VISIBLE);
			}
			if (data.alertType != null) {
				String type =  data.alertType;
				// The type text gets a full-width colon appended before it is shown.
				holder.typeText.setText(type+"：");
				holder.typeText.setVisibility(View.VISIBLE);
			}
			
			// The range is shown only when both bounds exist, and each bound is printed as is with
			// a % sign appended. With only one bound, the range stays hidden.
			if (data.greaterThan != null && data.lessThan!=null) {
				String range =  ">"+data.greaterThan+"% 或 < "+data.lessThan+"%";
				holder.rangeText.setText(range);
				holder.rangeText.setVisibility(View.VISIBLE);
			}
			// The last row has no divider below it
			if(position==this.getCount()-1)
				holder.divider.setVisibility(View.INVISIBLE);
			else
				holder.divider.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
