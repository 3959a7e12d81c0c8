/*
 * Network listener that drops an item from the product fragment's list once the server answers a
 * removal request.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.GroupEmptyCommonLoginedNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;

final class ProductRemoveItemCallback extends EmptyResponseListener {
	
	private final long itemId;
	final FuctionWarnSetProductFragment fragment;
	
	ProductRemoveItemCallback(FuctionWarnSetProductFragment fragment, long itemId) {
		this.fragment = fragment;
		this.itemId = itemId;
	}

	@Override
	public <T> void onResponse(int tag, String url, T result) {
		// Only a non-null GroupEmptyCommonLoginedNetRecevier with tag 104 changes anything; every
		// other reply is ignored.
		if(result != null && result instanceof GroupEmptyCommonLoginedNetRecevier){
			if(tag == 104){
				// The long itemId is narrowed with intValue and given to listDatas.remove, and
				// then the adapter is refreshed.
				fragment.listDatas.remove( Long.valueOf(itemId).intValue() );
				fragment.adapt.notifyDataSetChanged();
			}
		}
	}
	
}
