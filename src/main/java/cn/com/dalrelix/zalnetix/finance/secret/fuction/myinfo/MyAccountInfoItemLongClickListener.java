/*
 * Long-press handler for the account product list. Each long press opens a delete confirmation
 * through DialogUtils with a MyAccountInfoDeleteDialog, which holds the pressed position and
 * reaches the fragment through this listener's fragment field.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.view.View;
import android.widget.AdapterView;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.DialogUtils;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

final class MyAccountInfoItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final MyAccoutInfoFragment fragment;

    MyAccountInfoItemLongClickListener(MyAccoutInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The raw list position is passed on unchanged; the dialog does the offset and range
        // check.
        DialogUtils.showDeleteDialog(
                fragment.rootActivity,
                R.style.dialog_theme,
                new MyAccountInfoDeleteDialog(this,position),
                RootApplication.getInstance().getResources()
                        .getString(R.string.fragment_delect_product));
        // Returning true reports the long press as handled.
        return true;
    }
}
