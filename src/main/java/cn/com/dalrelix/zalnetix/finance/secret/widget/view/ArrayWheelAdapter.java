/*
 * Wraps an array for WheelView: each index is checked against the array's bounds, each item
 * becomes text by string concatenation, and a fixed character count is reported so the wheel can
 * size its width.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.view;

/**
 * Items of a WheelView taken from an array.
 */
public class ArrayWheelAdapter<T> {

	private T[] items;
	/** the longest item text, in characters, the wheel makes room for */
	private int length;

	public ArrayWheelAdapter(T[] items, int length) {
		this.items = items;
		this.length = length;
	}

	/**
	 * The item's text, or null outside the array.
	 */
	public String getItem(int index) {
		if (items == null || index < 0 || index >= items.length) {
			return null;
		}
		return items[index] + "";
	}

	public int getItemsCount() {
		return items == null ? 0 : items.length;
	}

	public int getMaximumLength() {
		return length;
	}
}
