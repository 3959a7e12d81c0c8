/*
 * Writes a chosen reservation type into the add fragment: items[0] becomes the visible text of
 * type and items[1] is stored in typeEn, so at least two items are required.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class ReservationTypeCallback extends SelectionCallback {
	
	final ReservationAddFragment fragment;

	ReservationTypeCallback(ReservationAddFragment reservationAddFragment) {
		this.fragment = reservationAddFragment;
	}

	@Override
	public final void onItems(String... items) {
		if (items != null && !"".equals(items)) {
			fragment.type.setText(items[0]);
			fragment.typeEn = items[1];
		}
	}

}
