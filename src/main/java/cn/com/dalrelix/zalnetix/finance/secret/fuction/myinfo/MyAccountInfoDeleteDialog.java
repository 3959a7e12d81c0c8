/*
 * Confirmation callback for deleting an account product: it turns the long-pressed list position
 * into an index in the fragment's info list, stores it in itempos and passes that product's id to
 * MyAccoutInfoFragment.deleteProduct.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class MyAccountInfoDeleteDialog extends SelectionCallback {
    private final int position;
    
    MyAccountInfoDeleteDialog(MyAccountInfoItemLongClickListener outer,int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public final void onConfirm(final boolean isClear) {
        super.onConfirm(isClear);
        // list position 0 is not a product row, so products start at position 1
        if (position > 0 && position <= outer.fragment.info.size()) {
            // For example, position 3 gives index 2, so info.get(2) is deleted; position 0 or
            // info.size() + 1 deletes nothing.
            final int productPosition=position - 1;
            outer.fragment.itempos = productPosition;
            MyAccoutInfoFragment.deleteProduct(outer.fragment, outer.fragment.info.get(productPosition).getProductId());
        }
    }

    final MyAccountInfoItemLongClickListener outer;
}
