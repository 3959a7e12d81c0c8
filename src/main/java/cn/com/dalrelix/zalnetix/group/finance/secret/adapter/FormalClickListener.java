/*
 * Makes the client at a stored list position formal when its swipe-row button is tapped; the
 * entity is read at click time and passed with the position to SwipeClientAdapter.changeToFormal.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.view.View;

import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;

final class FormalClickListener implements View.OnClickListener {
	final SwipeClientAdapter adapter;

	private final int position;

	FormalClickListener(SwipeClientAdapter adapter, final int position) {
		this.adapter = adapter;

		this.position = position;
	}

	@Override
	public void onClick(View v) {
		ClientCustomerEntity entity = (ClientCustomerEntity) adapter.getItem(position);
		adapter.changeToFormal(entity, position);
	}

}
