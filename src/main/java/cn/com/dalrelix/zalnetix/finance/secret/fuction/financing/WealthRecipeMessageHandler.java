/*
 * Handler that receives a plan name for the recipe fragment. It stores the name on the plan entity
 * and saves the plan when the name is not empty.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.os.Handler;
import android.os.Message;

import cn.com.dalrelix.zalnetix.finance.secret.fuction.rate.FormatUtils;

final class WealthRecipeMessageHandler extends Handler{
    final WealthRecipeFragment fragment;
    WealthRecipeMessageHandler(WealthRecipeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only messages with what set to 1 are handled, and their obj must be a String, or the
        // cast fails. All other message codes are ignored.
        if (msg.what == 1) {
            String proposalName = (String) msg.obj;
            fragment.corgePlanEntity.proposalName = proposalName;
            // The name is stored before this check, so an empty name still overwrites the entity's
            // name but no save is made.
            if (FormatUtils.isNotEmpty(fragment.corgePlanEntity.proposalName)) {
                WealthRecipeFragment.saveFinancialPlan(fragment);
            }
        }
    }
}
