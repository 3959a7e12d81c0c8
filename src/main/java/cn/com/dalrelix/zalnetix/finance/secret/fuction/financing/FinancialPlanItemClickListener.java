/*
 * Click listener for the financial-plan list. A tap on a plan row requests that plan's report.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.view.View;
import android.widget.AdapterView;

final class FinancialPlanItemClickListener implements AdapterView.OnItemClickListener
{
    final FinancialPlanFragment fragment;

    FinancialPlanItemClickListener(FinancialPlanFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // position 0 is the list header, so entries are offset by one
        if (position > 0 && position <= fragment.info.size()) {
            // Passes both the plan's id and its client id, read from the same entry in info.
            FinancialPlanFragment.requestFinancialReport(fragment, fragment.info.get(
                    position - 1).getId(),
                    fragment.info.get(position - 1)
                            .getClientId());
        }
    }
}
