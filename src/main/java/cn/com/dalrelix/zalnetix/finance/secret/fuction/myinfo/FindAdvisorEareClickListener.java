/*
 * Closes the popup window held by the owning FindAdvisorActivity and restores the text_all_eare
 * colour and the img_eare_tag icon, writing straight into the activity's fields.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.view.View;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

/** 描述：region 关闭popupwindows */
final class FindAdvisorEareClickListener implements View.OnClickListener {

    final FindAdvisorActivity activity;

    FindAdvisorEareClickListener(FindAdvisorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.text_all_eare.setTextColor(RootApplication.getInstance().getResources().getColor(R.color.text_474544));
        activity.img_eare_tag.setImageResource(R.drawable.activity_gral_tag);
        activity.popupWindowEare.dismiss();
    }
}
