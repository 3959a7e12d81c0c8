/*
 * Long-press handler for the product alert list. Each long press opens a delete confirmation
 * through DialogUtils with a ProductAlertDeleteDialog, which holds the pressed position and
 * reaches the fragment through this listener's fragment field.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.view.View;
import android.widget.AdapterView;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.DialogUtils;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

/** 描述：delete pop window */
final class ProductAlertListItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final ProductAlertListFragment fragment;

    ProductAlertListItemLongClickListener(
            ProductAlertListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The raw position is passed on; ProductAlertDeleteDialog range-checks it before deleting.
        DialogUtils.showDeleteDialog(
                fragment.rootActivity,
                R.style.dialog_theme,
                new ProductAlertDeleteDialog(this,position),
                RootApplication.getInstance().getResources()
                        .getString(R.string.fragment_delect_warning));
        // Returning true reports the long press as handled.
        return true;
    }
}
