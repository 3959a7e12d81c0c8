/*
 * Removes one row from a CollectProductAdapter2's list when its delete button is clicked, then
 * asks the list to redraw.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.view.View;

//listener class
final class CollectDeleteListener implements View.OnClickListener {
	final CollectProductAdapter2 owner;
	
	/**
	 * The row index is fixed when getView binds the button, and rows get new listeners after each
	 * redraw.
	 */
	private final int position;

	CollectDeleteListener(CollectProductAdapter2 owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	public void onClick(View v) {
		owner.products.remove(position);
		owner.notifyDataSetChanged();
	}
}
