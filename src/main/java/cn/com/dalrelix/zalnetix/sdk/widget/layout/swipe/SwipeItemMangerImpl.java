/*
 * Tracks open rows by adapter position rather than by view, so a recycled row view can be reset
 * through updateConvertView when it is bound to a new position. Each SwipeLayout passed through
 * initialize is remembered in shownLayouts and linked back to this manager, so its swipes report
 * through onSwiped. openItem and closeItem only change the position set and call
 * notifyDataSetChanged, which leaves the redrawing to the adapter's rebinding. In Single mode, any
 * new opening clears every other open position.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.layout.swipe;

import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 记住适配器里哪些行是打开的, 行视图复用时恢复它的打开状态. Single模式下同时只打开一行.
 */
public class SwipeItemMangerImpl implements SwipeItemMangerInterface {

	public enum Mode {
		Single, Multiple
	}

	private Mode mode = Mode.Single;
	private final Set<Integer> openPositions = new HashSet<Integer>();
	private final Set<SwipeLayout> shownLayouts = new HashSet<SwipeLayout>();
	private final BaseAdapter adapter;

	/**
	 * adapter必须实现SwipeAdapterInterface.
	 */
	public SwipeItemMangerImpl(BaseAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * 新建的行视图: 找到其中的SwipeLayout并按position设置打开状态.
	 */
	public void initialize(View target, int position) {
		// This throws unless the adapter implements SwipeAdapterInterface. It also fails if the
		// row has no view with the returned id, because findViewById then gives null.
		SwipeLayout layout = findSwipeLayout(target, position);
		layout.manager = this;
		shownLayouts.add(layout);
		updateConvertView(target, position);
	}

	/**
	 * 复用的行视图换到了新的position.
	 */
	public void updateConvertView(View target, int position) {
		SwipeLayout layout = findSwipeLayout(target, position);
		layout.position = position;
		// Applied without animation, so a recycled view never shows the previous row's state
		// sliding away.
		layout.setOpen(isOpen(position), false);
	}

	private SwipeLayout findSwipeLayout(View target, int position) {
		int id = ((SwipeAdapterInterface) adapter).getSwipeLayoutResourceId(position);
		return (SwipeLayout) target.findViewById(id);
	}

	/**
	 * 手指把一行滑开或滑关后由SwipeLayout调用.
	 */
	void onSwiped(SwipeLayout layout, boolean open) {
		if (!open) {
			openPositions.remove(layout.position);
			return;
		}
		// Single mode forgets every other open position and animates all other shown layouts shut.
		if (mode == Mode.Single) {
			openPositions.clear();
			closeAllExcept(layout);
		}
		openPositions.add(layout.position);
	}

	@Override
	public void openItem(int position) {
		if (mode == Mode.Single) {
			openPositions.clear();
		}
		openPositions.add(position);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void closeItem(int position) {
		openPositions.remove(position);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void closeAllExcept(SwipeLayout layout) {
		for (SwipeLayout shown : shownLayouts) {
			if (shown != layout) {
				shown.setOpen(false, true);
			}
		}
	}

	@Override
	public List<Integer> getOpenItems() {
		// A new list, so callers cannot change the open set through it.
		return new ArrayList<Integer>(openPositions);
	}

	@Override
	public List<SwipeLayout> getOpenLayouts() {
		List<SwipeLayout> layouts = new ArrayList<SwipeLayout>();
		for (SwipeLayout shown : shownLayouts) {
			if (shown.isOpen()) {
				layouts.add(shown);
			}
		}
		return layouts;
	}

	@Override
	public void removeShownLayouts(SwipeLayout layout) {
		shownLayouts.remove(layout);
	}

	@Override
	public boolean isOpen(int position) {
		return openPositions.contains(position);
	}

	@Override
	public Mode getMode() {
		return mode;
	}

	@Override
	public void setMode(Mode mode) {
		this.mode = mode;
		openPositions.clear();
		// Null matches no layout, so every shown layout closes.
		closeAllExcept(null);
	}
}
