/*
 * Pull-to-refresh handler for the financial-plan fragment. A refresh requests completion info
 * through the fragment's static helper and posts a completion runnable to run 3000 ms later.
 * Pulling is allowed only when the content can be pulled down.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.view.View;

import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrDefaultHandler;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrFrameLayout;
import cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr.PtrHandler;

final class FinancialPlanRefreshHandler implements PtrHandler {
	
	final FinancialPlanFuctionFragment fragment;

	FinancialPlanRefreshHandler(FinancialPlanFuctionFragment financialPlanFuctionFragment) {
		this.fragment = financialPlanFuctionFragment;
	}

	@Override
	public final void onRefreshBegin(PtrFrameLayout frame) {
		FinancialPlanFuctionFragment.requestCompletionInfo(fragment);
		// This 3000 ms timer runs independently of the request started above.
		fragment.mPtrFrame.postDelayed(new FinancialPlanRefreshComplete(this), 3000);
	}

	@Override
	public final boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
	}


}
