/*
 * Binds ClientCustomerEntity records to rows that show an avatar, a name and the return1W value,
 * coloured by its sign, and opens the client detail screen when a row is tapped. Row reuse, holder
 * tagging and hide-then-show binding work as in ClientAccessedAdapter, but with a different item
 * layout and a ClientReturnViewHolder. The context is kept both for starting the detail activity
 * and for reading colour resources during binding.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.R;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretContranst;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

public final class ClientReturnAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {
	/**
	 * Backing list, assigned directly from the caller. It must be non-null, since getCount reads
	 * its size without a check.
	 */
	List<ClientCustomerEntity> clients;

	private LayoutInflater inflater;

	private final Context context;

	/**
	 * Built once here and turned into options by build() on every avatar load. The same
	 * placeholder covers loading, an empty URI and failure. resetViewBeforeLoading keeps a
	 * recycled row from showing the old picture.
	 */
	protected DisplayImageOptions.Builder imageOptions;

	public ClientReturnAdapter(Context context, List<ClientCustomerEntity> clients) {
		super();
		this.context = context;
		this.clients = clients;
		this.inflater = LayoutInflater.from(context);

		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.icon_touxiang_moren1).showImageForEmptyUri(R.drawable.icon_touxiang_moren1)
				.showImageOnFail(R.drawable.icon_touxiang_moren1).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true);
	}

	@Override
	public int getCount() {

		return clients.size();
	}

	@Override
	public Object getItem(int location) {
		return clients.get(location);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, and onItemClick uses that id to index clients.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = inflater.inflate(R.layout.fragment_customers_item_layouts, parent,
					false);

		// The holder is created and injected only for a freshly inflated view. Recycled views
		// bring their holder back through the tag.
		ClientReturnViewHolder holder = (ClientReturnViewHolder) convertView.getTag();
		if (holder == null) {
			holder = new ClientReturnViewHolder(this);
			ViewInjector.getInstance().inject(holder, convertView);
			convertView.setTag(holder);
		}

		ClientCustomerEntity data = (ClientCustomerEntity) getItem(position);
		if (data != null) {
			// Every field is hidden first, so data that is missing for this client never shows the
			// value left by a previous client bound to the same recycled row.
			ViewInjector.hideViews(holder);
			holder.avatar.setImageResource(R.drawable.icon_touxiang_moren1);
			holder.avatar.setVisibility(View.VISIBLE);
			if (data.clientPicUrl != null) {
				URI imageUri = ResultStatusHandler.createUri("http", "www.host.example/cmwebapi", -1, data.clientPicUrl + "", null, null);
				FinanceSecretApplication.getInstance().getImageLoader().displayImage(imageUri.toString(), holder.avatar,
						imageOptions.build());
			}
			if (data.fullName != null) {
				String name = data.fullName;
				holder.nameText.setText(name);
				holder.nameText.setVisibility(View.VISIBLE);
			}
			// Negative values get the negative colour, while zero and positive values get the
			// positive one. The number is shown as it prints, with a % sign appended and no
			// rounding.
			if (data.return1W != null) {
				if (data.return1W < 0)
					holder.returnText.setTextColor(context.getResources().getColor(R.color.client_return_negative));
				else if (data.return1W >= 0)
					holder.returnText.setTextColor(context.getResources().getColor(R.color.client_return_positive));
				String returns = data.return1W + "%";
				holder.returnText.setText(returns);
				holder.returnText.setVisibility(View.VISIBLE);
			}else{
				// For a null value only the colour is reset here. The text view stays hidden from
				// hideViews and keeps its old text until a later bind sets new text.
				holder.returnText.setTextColor(context.getResources().getColor(R.color.group_common_blue));	
			}
		}
		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int location, long arg3) {
		// The click is ignored when there is no list, when the position is past the list end, or
		// when the row id is -1, as for header and footer rows.
		if (clients == null || location > clients.size() || arg3 == -1) {
			return;
		}
		// The row id, which equals the adapter position, selects the entity, so header rows that
		// shift the position do not pick the wrong client.
		ClientCustomerEntity uf = clients.get(Long.valueOf(arg3).intValue());
		Intent t = new Intent(context, GroupFinanceSecretTopControlActivity.class);
		// The fragment index and the VIEW operation travel with the selected client. The
		// Serializable cast fails at run time if the entity does not implement that interface.
		t.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 13);

		Bundle bl = new Bundle();
		bl.putSerializable("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_PARAMS",
				GroupFinanceSecretContranst.Operation.VIEW);
		bl.putSerializable("CustomersOperationFragment_OPeration", (Serializable) uf);

		t.putExtras(bl);
		context.startActivity(t);
	}
}
