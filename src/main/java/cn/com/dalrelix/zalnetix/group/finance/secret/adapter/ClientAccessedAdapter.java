/*
 * Binds a list of ClientCustomerEntity records to rows that show an avatar, a name and an access
 * date, and opens a client detail screen when a row is tapped. getView reuses rows: it inflates
 * the item layout only when no recycled view is passed in, and it attaches a
 * ClientAccessedViewHolder through the view tag once. On each bind it hides every injected view
 * and then shows again only the views whose data is non-null. onItemClick treats the row id from
 * getItemId, which equals the adapter position, as the list index.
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
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretContranst;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;
import java.net.URI;
import java.util.List;

public final class ClientAccessedAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {
	/**
	 * Backing list, assigned directly from the caller. getCount and getItem read it without a null
	 * check, so it must be non-null before the adapter is attached to a list view.
	 */
	List<ClientCustomerEntity> clients;

	private LayoutInflater inflater;

	private final Context context;

	/**
	 * Kept as a builder, and getView calls build() for each avatar load. The same drawable is used
	 * while loading, for an empty URI and on failure. RGB_565 uses two bytes per pixel.
	 * resetViewBeforeLoading clears the view before a new load, so a recycled row does not keep
	 * the previous client's picture while loading.
	 */
	protected DisplayImageOptions.Builder imageOptions;

	public ClientAccessedAdapter(Context context,
			List<ClientCustomerEntity> clients) {
		super();
		this.context = context;
		this.clients = clients;
		this.inflater = LayoutInflater.from(context);

		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(
				R.drawable.icon_touxiang_moren1).showImageForEmptyUri(
				R.drawable.icon_touxiang_moren1).showImageOnFail(
				R.drawable.icon_touxiang_moren1).cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(true);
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
		// The id is the position itself, and onItemClick converts it back into a list index.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = inflater.inflate(R.layout.fragment_customers_item_accessed_layouts,
					parent, false);

		// A recycled view keeps the holder stored in its tag, so view injection runs only once for
		// each inflated view.
		ClientAccessedViewHolder holder = (ClientAccessedViewHolder) convertView.getTag();
		if (holder == null) {
			holder = new ClientAccessedViewHolder(this);
			ViewInjector.getInstance().inject(holder, convertView);
			convertView.setTag(holder);
		}

		ClientCustomerEntity data = (ClientCustomerEntity) getItem(position);
		if (data != null) {

			// Hiding every view first means that a field which is null for this client stays
			// hidden, instead of showing the value left by the client previously bound to a
			// recycled row.
			ViewInjector.hideViews(holder);

			// The default avatar is set before any load, so rows without a picture path still show
			// the placeholder.
			holder.avatar.setImageResource(R.drawable.icon_touxiang_moren1);
			holder.avatar.setVisibility(View.VISIBLE);
			if (data.clientPicUrl != null) {
				// The image address is built from the stored picture path, and appending "" turns
				// that path into a String.
				URI imageUri = ResultStatusHandler.createUri("http", "www.host.example/cmwebapi",
						-1, data.clientPicUrl + "", null, null);
				FinanceSecretApplication.getInstance().getImageLoader()
						.displayImage(imageUri.toString(), holder.avatar,
								imageOptions.build());
			}

			if (data.fullName != null) {
				String name =  data.fullName;
				holder.nameText.setText(name);
				holder.nameText.setVisibility(View.VISIBLE);
			}
			
			if (data.accessedDate != null) {
				CommonHelper.setDateText(holder.accessedText,data.accessedDate);
				holder.accessedText.setVisibility(View.VISIBLE);
			}
		}
		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int location,
			long arg3) {
		// The click is skipped when there is no list, when the position lies past the list end, or
		// when the row id is -1, which list views report for header and footer rows that have no
		// adapter item.
		if (clients == null || location > clients.size() || arg3 == -1) {
			return;
		}
		// The entity is picked by id rather than by position, because header rows shift the
		// position while the id still equals the adapter position.
		ClientCustomerEntity uf = clients
				.get(Long.valueOf(arg3).intValue());
		// The extras carry a fragment index, the VIEW operation and the selected client. The cast
		// to Serializable throws ClassCastException if the entity class does not implement it.
		Intent t = new Intent(context, GroupFinanceSecretTopControlActivity.class);
		t.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
				13);

		Bundle bl = new Bundle();
		bl.putSerializable(
				"cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_PARAMS",
				GroupFinanceSecretContranst.Operation.VIEW);
		bl.putSerializable("CustomersOperationFragment_OPeration", (Serializable) uf);

		t.putExtras(bl);
		context.startActivity(t);
	}
}
