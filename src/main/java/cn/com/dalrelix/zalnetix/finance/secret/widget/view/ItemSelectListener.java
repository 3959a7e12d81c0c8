/*
 * WheelView.setCurrentItem calls this, and only when the selected index actually changes.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.view;

/**
 * Told the index of the item the wheel has settled on.
 */
public interface ItemSelectListener {

	void onItemSelected(int index);
}
