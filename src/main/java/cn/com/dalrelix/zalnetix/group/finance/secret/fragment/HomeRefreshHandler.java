/*
 * Pull-to-refresh handler for HomeFragment that answers a pull by posting two timed tasks on the
 * header frame instead of waiting for a data result.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment;

import android.view.View;

import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class HomeRefreshHandler implements PtrHandler {

	final HomeFragment fragment;

	HomeRefreshHandler(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefreshBegin(final PtrFrameLayout frame) {

		fragment.rotate_header_list_view_frame.postDelayed(new HomeUpdateEventTask(this), 500);
		// The header is closed 3000 ms after the pull, whether or not the update posted at 500 ms
		// has finished.
		fragment.rotate_header_list_view_frame.postDelayed(new HomeHeaderRotateTask(this), 3000);

	}

	@Override
	public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
		// Passes fragment.mScrollView instead of the content argument, so the pull decision
		// follows that scroll view's position.
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, fragment.mScrollView, header);
	}
}
