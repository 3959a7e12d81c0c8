/*
 * Confirmation callback for deleting a product alert: it checks the long-pressed position against
 * the fragment's info list, records it in itempos and passes that entry's product id to
 * ProductAlertListFragment.deleteAlerts.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductWeanInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class ProductAlertDeleteDialog extends SelectionCallback {
    private final int position;
    
    ProductAlertDeleteDialog(ProductAlertListItemLongClickListener outer,int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public final void onConfirm(final boolean isClear) {
        super.onConfirm(isClear);
        // Unlike the account list, no header offset is applied: position 0 deletes info.get(0),
        // and a position equal to info.size() does nothing.
        if (position >= 0 && position < outer.fragment.info.size()) {
            outer.fragment.itempos = position;
            // Entries in info must be ProductWeanInfoEntity, or this cast throws.
            final ProductWeanInfoEntity entity = (ProductWeanInfoEntity) outer.fragment.info.get(position);
            ProductAlertListFragment.deleteAlerts(outer.fragment, entity.getProductId());
        }
    }

    final ProductAlertListItemLongClickListener outer;
}
