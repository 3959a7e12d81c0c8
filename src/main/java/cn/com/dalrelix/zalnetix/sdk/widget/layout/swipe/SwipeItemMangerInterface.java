/*
 * Contract for opening, closing and querying swipe rows by position or by layout, and for
 * switching between one open row and many.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.layout.swipe;

import java.util.List;

/**
 * 侧滑行的打开/关闭管理.
 */
public interface SwipeItemMangerInterface {

	void openItem(int position);

	void closeItem(int position);

	void closeAllExcept(SwipeLayout layout);

	List<Integer> getOpenItems();

	List<SwipeLayout> getOpenLayouts();

	void removeShownLayouts(SwipeLayout layout);

	boolean isOpen(int position);

	SwipeItemMangerImpl.Mode getMode();

	void setMode(SwipeItemMangerImpl.Mode mode);
}
