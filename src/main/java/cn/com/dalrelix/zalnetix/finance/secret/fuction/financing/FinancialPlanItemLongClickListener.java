/*
 * Long-press listener for the financial-plan list. It shows a themed delete-confirmation dialog,
 * and the dialog's callback does the deletion for the pressed position.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.view.View;
import android.widget.AdapterView;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.DialogUtils;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

final class FinancialPlanItemLongClickListener implements AdapterView.OnItemLongClickListener
{
    final FinancialPlanFragment fragment;

    FinancialPlanItemLongClickListener(FinancialPlanFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The raw position goes to the callback unchanged, and the callback does the header offset
        // and bounds check. A long press on the header therefore still opens the dialog, but
        // confirming it deletes nothing.
        DialogUtils.showDeleteDialog(fragment.rootActivity,
                R.style.dialog_theme,
                new FinancialPlanDeleteDialog(this, position),
                RootApplication.getInstance().getResources().getString(R.string.fragment_delect_program)
        );
        // Returning true consumes the long press, so Android does not also deliver an item click
        // for it.
        return true;
    }
}
