/*
 * Keeps one fund's ischeck flag and its owner's selectedIds in step with that row's CheckBox.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.widget.CompoundButton;

// listener class
final class SelectFundCheckListener implements CompoundButton.OnCheckedChangeListener {
	final SelectFundAdapter owner;
	int position;
	
	SelectFundCheckListener(SelectFundAdapter owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean check) {
		// Ticking sets "Y" and adds the AwbFundID; unticking sets "" and removes it, so the set
		// holds each ticked ID once.
		if (check) {
			this.owner.products.get(position).setIscheck("Y");
			owner.selectedIds.add(this.owner.products.get(position).getAwbFundID());
		} else {
			this.owner.products.get(position).setIscheck("");
			owner.selectedIds.remove(this.owner.products.get(position).getAwbFundID());
		}
	}

}
