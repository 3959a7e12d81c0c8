/*
 * Backs a ListView of product alerts. Each row shows the product name, the alert type followed by
 * a colon, and the upper and lower thresholds. It has no click handling.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductWeanInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.List;

/**
 * 自定义适配器，为ListView提供
 */
public final class ProductWarnAdapter extends BaseAdapter {

	private List<ProductWeanInfoEntity> warnings;
	private Context context;

	public ProductWarnAdapter(Context ctx,
			List<ProductWeanInfoEntity> warnings) {
		context = ctx;
		this.warnings = warnings;
	}

	@Override
	public int getCount() {
		return warnings.size();
	}

	@Override
	public Object getItem(int item) {
		// Returns null for every position, so list code that calls getItem gets no entity.
		return null;
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused; new ones inflate item_product_warn with no parent.
		convertView = convertView != null ? convertView : LayoutInflater.from(
				context).inflate(R.layout.item_product_warn, null);
		TextView ename = (TextView) ViewHolder.findView(convertView,
				R.id.product_name);
		TextView etype = (TextView) ViewHolder.findView(convertView,
				R.id.text_type);
		TextView emarket = (TextView) ViewHolder.findView(convertView,
				R.id.text_number);
		CommonHelper.setTextSafe(ename, warnings.get(position)
				.getProductName());
		CommonHelper.setTextSafe(etype, warnings.get(position).getAlertType()
				+ ":");
		// With thresholds 5 and 3, the text reads ">5%或<3%".
		CommonHelper.setTextSafe(emarket, ">"
				+ warnings.get(position).getGreaterThan() + "%或<"
				+ warnings.get(position).getLessThan() + "%");
		return convertView;

	}
}
