/*
 * Deletes the client at a stored list position when the swipe row's delete button is tapped; the
 * entity is looked up at click time and passed with the position to
 * SwipeClientAdapter.deleteClient.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.view.View;

import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;

final class DeleteClickListener implements View.OnClickListener {
	final SwipeClientAdapter adapter;
	
	private final int position;
	
	DeleteClickListener(SwipeClientAdapter adapter, final int position) {
		this.adapter = adapter;
		
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		ClientCustomerEntity entity = (ClientCustomerEntity) adapter.getItem(position);
		adapter.deleteClient(entity, position);
	}

}
