/*
 * Radio-group listener for the risk-level screen. It maps the checked button to a risk-profile
 * description, stores it in the fragment's tag string, requests the asset-allocation data for that
 * profile, and copies the same value into the plan entity's risk profile.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.financing;

import android.widget.RadioGroup;

import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.RiskProfileType;
import cn.com.dalrelix.zalnetix.sdk.R;

final class RiskLevelCheckedListener implements RadioGroup.OnCheckedChangeListener
{
    final RiskLevelFragment fragment;

    /**
     * Last button id this listener acted on. It starts at 0, so the first selection with a nonzero
     * id always passes the check below.
     */
    private int checkedId = 0;

    RiskLevelCheckedListener(RiskLevelFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // Repeated events for the same id are ignored, so a profile is requested once per real
        // change. Checking the steady button twice sends one request.
        if(this.checkedId != checkedId){
            this.checkedId = checkedId;
            // Five buttons map one-to-one to the profiles PRS, CSV, BLC, GRW and AGS. Each branch
            // requests data only for its own profile.
            if (checkedId == R.id.rist_break_even) {
                fragment.tagString = RiskProfileType.PRS.getDescrible();
                RiskLevelFragment.requestAssetAllocationData(fragment, fragment.tagString);
            } else if (checkedId == R.id.rist_steady) {
                fragment.tagString = RiskProfileType.CSV.getDescrible();
                RiskLevelFragment.requestAssetAllocationData(fragment, fragment.tagString);
            } else if (checkedId == R.id.rist_balance) {
                fragment.tagString = RiskProfileType.BLC.getDescrible();
                RiskLevelFragment.requestAssetAllocationData(fragment, fragment.tagString);
            } else if (checkedId == R.id.rist_increase) {
                fragment.tagString = RiskProfileType.GRW.getDescrible();
                RiskLevelFragment.requestAssetAllocationData(fragment, fragment.tagString);
            } else if (checkedId == R.id.rist_radicalness) {
                fragment.tagString = RiskProfileType.AGS.getDescrible();
                RiskLevelFragment.requestAssetAllocationData(fragment, fragment.tagString);
            }
            // This runs even when no branch matched. An unknown id sends no request but copies the
            // previous tag string into the plan, or null if none was ever set.
            fragment.corgePlanEntity.riskProfile = fragment.tagString;
        }
    }
}
