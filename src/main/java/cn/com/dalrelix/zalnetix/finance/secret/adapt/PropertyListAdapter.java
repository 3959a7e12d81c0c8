/*
 * Backs a ListView of holdings, each row showing the product name and its asset value formatted by
 * FormatUtils.formatMoney with the 元 suffix. Item clicks are accepted but do nothing, and getItem
 * returns null.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProperyInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.List;

/**
 * 自定义适配器，为ListView提供
 */
public final class PropertyListAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	private List<ProperyInfoEntity> properties;
	private Context context;

	public PropertyListAdapter(Context ctx, List<ProperyInfoEntity> properties) {
		context = ctx;
		this.properties = properties;
	}

	@Override
	public int getCount() {
		return properties.size();
	}

	@Override
	public Object getItem(int item) {
		return null;
	}

	@Override
	public long getItemId(int id) {
		// The row position serves as the id.
		return id;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		convertView = convertView != null ? convertView : LayoutInflater.from(
				context).inflate(R.layout.item_propery_list, null);
		TextView time = (TextView) ViewHolder.findView(convertView,
				R.id.text_time);
		TextView etype = (TextView) ViewHolder.findView(convertView,
				R.id.text_earing);
		// Appending "" turns the name into a String, so a null name shows as "null".
		time.setText(properties.get(position).getProductName() + "");
		etype.setText(FormatUtils.formatMoney(properties.get(position)
				.getProductAsset()) + "元");
		return convertView;

	}

	/**
	 * Registering this adapter as the item click listener has no effect; taps are ignored.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

}
