/*
 * Adapter for the client list that also handles row clicks. getView recycles rows with a
 * ClientViewHolder kept in the tag and shows a default avatar. It then has the application's image
 * loader fetch the client picture from a built URI, and shows the name and mobile when present.
 * onItemClick uses the row id to pick the client. It then starts
 * GroupFinanceSecretTopControlActivity with a fragment index and the client entity as a
 * serializable extra. setClients swaps the list and refreshes the rows.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretApplication;
import cn.com.dalrelix.zalnetix.finance.secret.util.ResultStatusHandler;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions.FinancialPlanFuctionFragment;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

import java.net.URI;
import java.util.List;

/**
 * 客户列表
 */
public final class ClientCustomerAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	/**
	 * Replaced wholesale by setClients; getCount and onItemClick always read the current
	 * reference.
	 */
	List<ClientCustomerEntity> clients;
	private LayoutInflater inflater;
	private final Context context;

	public ClientCustomerAdapter(Context context, List<ClientCustomerEntity> clients) {
		this.context = context;
		this.clients = clients;
		this.inflater = LayoutInflater.from(context);
	}



	@Override
	public int getCount() {
		return clients.size();
	}

	@Override
	public Object getItem(int position) {
		return clients.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getViewTypeCount() {
		// Reports two view types, but getItemViewType is not overridden, so BaseAdapter returns
		// type 0 for every row and all rows share one layout.
		return 2;
	}
	
	@Override
	public View getView(final int index, View convertView, ViewGroup container) {

		View view = convertView;
		if (view == null) {
			view = inflater.inflate(R.layout.adapter_client_customer, container, false);// 列表每一行显示的视图
		}

		ClientViewHolder holder = (ClientViewHolder) view.getTag();
		if(holder==null){
			holder=new ClientViewHolder(this);
			ViewInjector.getInstance().inject(holder, view);
			view.setTag(holder);
		}
		
		ClientCustomerEntity model = (ClientCustomerEntity) this.getItem(index);
		if (model != null) {
			ViewInjector.hideViews(holder);
			// The placeholder is set before the asynchronous load, so a recycled row doesn't keep
			// the previous client's picture while the new one loads.
			holder.avatar.setImageResource(R.drawable.fragment_nologin_default_headpro);// 默认加载中显示
			holder.avatar.setVisibility(View.VISIBLE);
			if (model.clientPicUrl!= null) {
				// The picture value is turned into a string and combined with the scheme and host
				// by createUri; the image loader gets the URI's string form.
				URI imageUri=ResultStatusHandler.createUri("http", "app.example/webapi", -1, ""+model.clientPicUrl, null, null);
				RootApplication applicationInstance = FinanceSecretApplication.getInstance();
				applicationInstance.getImageLoader().displayImage(imageUri.toString(), holder.avatar , applicationInstance.getDisplayOptions().build());
			}
			if (model.fullName != null) {
				holder.nameView.setText(model.fullName);
				holder.nameView.setVisibility(View.VISIBLE);
			}
			if (model.mobile != null) {
				holder.mobileView.setText(model.mobile+"");
				holder.mobileView.setVisibility(View.VISIBLE);
			}
		}

		return view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Returns early for a null list or a position past the list size.
		if(clients==null||position>clients.size())return;
		// -1 is AdapterView.INVALID_ROW_ID; such clicks are ignored.
		if(id==-1)return;
		// The id indexes the list, and getItemId makes it equal to the position; for example, a
		// click on the third row has id 2 and picks clients.get(2).
		Integer index = Long.valueOf(id).intValue();
		ClientCustomerEntity clientCustomerEntity = (ClientCustomerEntity) (clients.get(index));
		Intent intent = new Intent(context, GroupFinanceSecretTopControlActivity.class);
		// The extra key is a literal string, so it must match exactly what the target activity
		// reads.
		intent.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 14);
		Bundle bundle = new Bundle();
		// The entity travels under FinancialPlanFuctionFragment.NESSARY_PRAMAS, so that constant
		// is the key the receiving side must use.
		bundle.putSerializable(FinancialPlanFuctionFragment.NESSARY_PRAMAS, clientCustomerEntity);
		intent.putExtras(bundle );
		context.startActivity(intent);
	}


	
	/**
	 * notifyDataSetChanged makes the attached list view rebuild its rows from the new list.
	 */
	public void setClients(List<ClientCustomerEntity> clients) {
		this.clients = clients;
		this.notifyDataSetChanged();
	}
	
	
	
}
