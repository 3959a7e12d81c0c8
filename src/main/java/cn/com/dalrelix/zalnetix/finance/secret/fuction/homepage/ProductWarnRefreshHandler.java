/*
 * Pull-to-refresh handler for the product warning list: a refresh sets the load to clearing,
 * reloads the warnings and posts ProductWarnDelayedStopTask to end the refresh after 5000 ms. A
 * pull is allowed only when the default content check allows it.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.homepage;

import android.view.View;

import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class ProductWarnRefreshHandler implements PtrHandler
{
	final HomepageProductWarnFragment f_;

	ProductWarnRefreshHandler(HomepageProductWarnFragment homepageProductWarnFragment)
	{
		this.f_ = homepageProductWarnFragment;
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame)
	{
		// Set before loadProductWarnList is called, so operationType is already Clear when that
		// load runs.
		f_.operationType = DataOperationType.Clear;
		f_.loadProductWarnList();
		// The stop is posted on every refresh, whether or not the load has answered within the
		// 5000 ms.
		f_.rotate_header_list_view_frame.postDelayed(new ProductWarnDelayedStopTask(this), 5000);
	}

	@Override
	public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header)
	{
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
	}
}
