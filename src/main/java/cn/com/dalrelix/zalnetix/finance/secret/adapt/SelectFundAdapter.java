/*
 * Backs a ListView of funds the user can tick. Each row's CheckBox gets a SelectFundCheckListener,
 * which writes the tick back into the fund's ischeck flag and adds or removes the fund's AwbFundID
 * in selectedIds. getSelectedIds exposes that set to the caller. getView restores each box from
 * the flag, and tapping a row opens the fund detail screen with index 1107.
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
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SelectFundAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	List<ProductInfoEntity> products;
	private Context context;

	public SelectFundAdapter(Context ctx, List<ProductInfoEntity> products) {
		context = ctx;
		this.products = products;
		
		// Starts empty. Only SelectFundCheckListener changes it, and getSelectedIds returns this
		// same set.
		selectedIds = new HashSet<String>();
	}

	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int item) {
		return products.get(item);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = convertView != null ? convertView : LayoutInflater.from(
				context).inflate(R.layout.item_select_products_fund, null);
		TextView title = (TextView) ViewHolder.findView(convertView,
				R.id.product_title);
		TextView oneyear = (TextView) ViewHolder.findView(convertView,
				R.id.product_oneyeare_earnings);
		CheckBox box = (CheckBox) ViewHolder.findView(convertView,
				R.id.select_box);
		title.setText(products.get(position).getFundName() + "");
		// The return is shown raw with "%" appended, not passed through formatMoney.
		oneyear.setText(products.get(position).getYearReturn() + "%");
		// The listener is set before setChecked, so when restoring a recycled box changes its
		// state, this row's listener fires and brings selectedIds in line with the flag. A
		// repeated add is harmless in a set.
		box.setOnCheckedChangeListener(new SelectFundCheckListener(this, position));
		// The box follows the fund's ischeck flag, which SelectFundCheckListener sets to "Y" or
		// "".
		if (FormatUtils.isNotEmpty(products.get(position).getIscheck())) {
			box.setChecked(true);
		} else {
			box.setChecked(false);
		}
		return convertView;

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Unlike ProductListAdapter, there is no login check. An id of -1 is skipped, and any
		// other id is the position from getItemId.
		if (id != -1) {
			Intent intent = new Intent(context,
					FuctionsFinanceSecretThirdControlActivity.class);
			intent.putExtra(
					"cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
					1107);
			Bundle bundle = new Bundle();
			bundle.putSerializable("Fund_Product_Info",
					products.get(Long.valueOf(id).intValue()));
			intent.putExtras(bundle);
			context.startActivity(intent);
		}
	}

	/**
	 * Package-visible so SelectFundCheckListener can update it; it holds the AwbFundID of each
	 * ticked fund.
	 */
	Set<String> selectedIds;

	public Set<String> getSelectedIds() {
		return selectedIds;
	}
	
	
}
