/*
 * Confirmation callback for deleting a financial plan after a long press. It maps the list
 * position to a plan and asks the fragment to delete that plan by id.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;

final class FinancialPlanDeleteDialog extends SelectionCallback
{
    final FinancialPlanItemLongClickListener listener;
    /**
     * Raw list position, which counts the header row at 0.
     */
    private final int position;

    FinancialPlanDeleteDialog(FinancialPlanItemLongClickListener listener, int position){
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onConfirm(boolean confirm)
    {
        super.onConfirm(confirm);
        // The list position is one ahead of the index in info. With three plans, positions 1 to 3
        // map to indexes 0 to 2, and positions 0 and 4 are ignored.
        if (position > 0 && position <= listener.fragment.info.size()) {
            // Stores the index in the fragment before the delete request is sent.
            listener.fragment.itempos = position - 1;
            FinancialPlanFragment.deleteProposal(listener.fragment, listener.fragment.info.get(
                    position - 1).getId());
        }
    }
}
