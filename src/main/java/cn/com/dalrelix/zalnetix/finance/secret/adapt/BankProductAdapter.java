/*
 * Binds bank products to rows that show a name, a profitability type and an add button, and opens
 * a product detail screen when a row is tapped. getView gives products the user already holds a
 * different image and a disabled button. It wires every button to a ProductNameClickListener built
 * from this adapter, the button and the row position. The adapter reads the caller's list
 * directly, so changes to that list appear once the list view refreshes.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.BankProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.sdk.R;

import java.util.List;

public final class BankProductAdapter extends BaseAdapter implements OnItemClickListener{

	Context context;
	FinanceSecretFragment fragment;
	List<BankProductInfoEntity> products;
	int selectedPosition;
	Long userId;
	/**
	 * The list is stored by reference. getCount and getView read it on every call, so it must not
	 * be null.
	 */
	public BankProductAdapter(Context context,List<BankProductInfoEntity> products, Long userId,FinanceSecretFragment fragment) {
		super();
		this.context = context;
		this.products = products;
		this.userId = userId;
		this.fragment = fragment;
	}

	public List<BankProductInfoEntity> getProducts() {
		return products;
	}

	@Override
	public int getCount() {
		return products.size();
	}
	
	public int getSelectedPosition() {
		return selectedPosition;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_add_bank_product, null);
		}
		TextView text_title = ViewHolder.findView(convertView, R.id.text_title);
		TextView text_type = ViewHolder.findView(convertView, R.id.text_type);
		ImageView img_add = ViewHolder.findView(convertView, R.id.img_add);
		img_add.setClickable(true);
		CommonHelper.setTextSafe(text_title, products.get(position).getProductName());
		CommonHelper.setTextSafe(text_type, products.get(position).getProfitabilityTypeName());
		
		// Only the exact string "Y" marks a product as already held; any other value leaves the
		// button enabled for adding.
		String isFund = this.products.get(position).getIsMyProduct();
		if(isFund.equals("Y")){
			img_add.setImageResource(R.drawable.fragment_add_product_onclick);
			img_add.setEnabled(false);
		}else{
			img_add.setImageResource(R.drawable.fragment_add_product_nomerl);
			img_add.setEnabled(true);
		}
		
		// A new listener is attached on every bind, so a recycled row never keeps the position of
		// the product it showed before.
		img_add.setOnClickListener(new ProductNameClickListener(BankProductAdapter.this, img_add, position));
		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// getItemId returns the position, so id indexes products directly even when the list adds
		// header rows. An id of -1, which header or footer rows report, opens nothing.
		if (id != -1) {
			Intent intent = new Intent(context, FuctionsFinanceSecretThirdControlActivity.class);
			intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1108);
			Bundle bundle = new Bundle();
			bundle.putSerializable("Bank_Product_Info", products.get(Long.valueOf(id).intValue()));
			intent.putExtras(bundle);
			context.startActivity(intent);
		}
	}
	
}
