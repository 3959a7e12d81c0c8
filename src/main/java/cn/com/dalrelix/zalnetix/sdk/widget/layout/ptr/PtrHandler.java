package cn.com.dalrelix.zalnetix.sdk.widget.layout.ptr;

import android.view.View;

/**
 * 下拉刷新的回调: 是否允许下拉, 以及开始刷新.
 */
public interface PtrHandler {

	/**
	 * Asked while the content is dragged down; true lets the header follow the finger.
	 */
	boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

	/**
	 * Called once per refresh; the refresh lasts until refreshComplete() is called on the frame.
	 */
	void onRefreshBegin(PtrFrameLayout frame);
}
