/*
 * Click handler that closes the advisor screen's bank popup and restores the filter label's colour
 * and tag icon. It leaves orgId unchanged and loads nothing.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.view.View;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

final class PopupCloseListener implements View.OnClickListener {

final FindAdvisorActivity activity;

PopupCloseListener(FindAdvisorActivity activity) {
    this.activity = activity;
}

public final void onClick(View v) {
    activity.text_all_org.setTextColor(RootApplication.getInstance()
            .getResources().getColor(R.color.text_474544));
    activity.img_bank_tag.setImageResource(R.drawable.activity_gral_tag);
    activity.popupWindow.dismiss();
}
}
