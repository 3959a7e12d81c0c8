/*
 * Pull-to-refresh handler for the product warning list. onRefreshBegin switches the fragment to
 * clear mode, calls loadWarnProducts and posts ProductRefreshStopTask to close the refresh after
 * 5000 ms. checkCanDoRefresh defers to PtrDefaultHandler.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fuction.profile;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class WarnSetProductRefreshHandler implements PtrHandler {

	final FuctionWarnSetProductFragment fragment;
	
	WarnSetProductRefreshHandler(FuctionWarnSetProductFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		// The operation type is set before loadWarnProducts is called, so it is already Clear when
		// the load starts.
		fragment.operationType = DataOperationType.Clear;
		fragment.loadWarnProducts();
		// The refresh is ended by a timer 5 s later on the frame, however long the load takes.
		fragment.rotate_header_list_view_frame.postDelayed(new ProductRefreshStopTask(this), 5000);
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame,
			View content, View header) {
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
	}

}
