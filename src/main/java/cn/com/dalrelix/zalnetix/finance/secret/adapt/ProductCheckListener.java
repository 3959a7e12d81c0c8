/*
 * Updates ProductSelectAdapter's state when one fund row's checkbox changes: checking sets the
 * product's Ischeck flag to "Y" and adds its fund id to selectedIds, unchecking sets the flag to
 * an empty string and removes the id. Either way the optional listener hears the position and the
 * new state.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.widget.CompoundButton;

final class ProductCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ProductSelectAdapter adapter;
    int position;

    ProductCheckListener(ProductSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The flag is what getView reads to restore the checkbox on a recycled row.
            adapter.products.get(position).setIscheck("Y");
            adapter.selectedIds.add(adapter.products.get(position).getAwbFundID());
            if (adapter.listener != null) {
                adapter.listener.onSelectionChanged(position, null, null, true);
            }
        } else {
            adapter.products.get(position).setIscheck("");
            adapter.selectedIds.remove(adapter.products.get(position).getAwbFundID());
            if (adapter.listener != null) {
                adapter.listener.onSelectionChanged(position, null, null, false);
            }
        }
    }
}
