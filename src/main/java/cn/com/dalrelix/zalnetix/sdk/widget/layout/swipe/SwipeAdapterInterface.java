/*
 * Supplies, for each position, the view id used to find that row's SwipeLayout.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.layout.swipe;

/**
 * 带侧滑行的适配器: 告诉SwipeItemMangerImpl每行里SwipeLayout的id.
 */
public interface SwipeAdapterInterface {

	int getSwipeLayoutResourceId(int position);
}
