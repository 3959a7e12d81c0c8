/*
 * Handles a tap on a row of the activity's popup list by resetting the label and icon, closing the
 * popup, and then either opening city selection or applying the chosen entry and reloading
 * advisors.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.view.View;
import android.widget.AdapterView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.helper.DataOperationType;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

/** 描述：region item事件 */
final class FindAdvisorEareItemListener implements AdapterView.OnItemClickListener {

    final FindAdvisorActivity activity;

    FindAdvisorEareItemListener(FindAdvisorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Set before loadAdvisorList is called, so that call sees the Clear operation type.
        activity.operationType = DataOperationType.Clear;
        activity.text_all_eare.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_474544));
        activity.img_eare_tag.setImageResource(R.drawable.activity_gral_tag);
        activity.popupWindowEare.dismiss();
        // Position 9 goes to startSelectCity and never reads eareInfos; every other position
        // indexes eareInfos, which must therefore hold an entry there.
        if (position == 9) {
            FindAdvisorActivity.startSelectCity(activity);
        } else {
            activity.text_all_eare.setText(new StringBuilder(String.valueOf(activity.eareInfos.get(position).getName())).toString());
            // cityId takes the entry's getBankId value and must be set before loadAdvisorList,
            // which runs on the activity's current fields.
            activity.cityId = activity.eareInfos.get(position).getBankId();
            activity.loadAdvisorList();
        }
    }
}
