/*
 * Handles a pick in the advisor screen's bank popup menu. It closes the popup and restores the
 * filter label's colour and tag icon. It then either opens the full bank selector or filters the
 * advisors by the chosen bank.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.view.View;
import android.widget.AdapterView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

/**
*bank_item menu 点击事件
*
*/
final class BankItemClickListener implements AdapterView.OnItemClickListener {

final FindAdvisorActivity activity;

BankItemClickListener(FindAdvisorActivity activity) {
    this.activity = activity;
}

public final void onItemClick(AdapterView<?> parent, View view,
		int position, long id) {
   // Set before either branch, so the next advisor load runs with the Clear operation type.
   activity.operationType = DataOperationType.Clear;
    activity.img_bank_tag.setImageResource(R.drawable.activity_gral_tag);
    activity.popupWindow.dismiss();
    activity.text_all_org.setTextColor(RootApplication.getInstance()
            .getResources().getColor(R.color.text_474544));
    // Row 9 opens the separate bank selection and does not reload. Every other row indexes
    // bankInfos directly, so row 3 shows the name of bankInfos.get(3), stores its bank id in orgId
    // and reloads.
    if (position == 9) {
        FindAdvisorActivity.startSelectBank(activity);
    } else {
        activity.text_all_org.setText(activity.bankInfos.get(position)
                .getName()
                + "");
        activity.orgId = activity.bankInfos.get(position)
                .getBankId();
        activity.loadAdvisorList();
    }
}
}
