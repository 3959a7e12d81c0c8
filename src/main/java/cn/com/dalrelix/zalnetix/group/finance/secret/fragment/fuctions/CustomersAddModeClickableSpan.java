/*
 * Provides a clickable span for the add-mode selection fragment. The span draws as an underlined
 * link and, when clicked, opens the top-control activity from the fragment's rootActivity.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.activity.GroupFinanceSecretTopControlActivity;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

final class CustomersAddModeClickableSpan extends ClickableSpan {
    final CustomersAddModeSelectFragment customersAddModeSelectFragment;

    CustomersAddModeClickableSpan(CustomersAddModeSelectFragment customersAddModeSelectFragment) {
        this.customersAddModeSelectFragment = customersAddModeSelectFragment;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The link colour comes from the txt_link_color resource through the application
        // singleton, not from the widget's text colour.
        ds.setColor(RootApplication.getInstance().getResources()
                .getColor(R.color.txt_link_color));
        ds.setUnderlineText(true);
    }

    @Override
    public void onClick(View widget) {
        Intent resultItentIntent3 = new Intent(customersAddModeSelectFragment.rootActivity, GroupFinanceSecretTopControlActivity.class);
        // Passes the integer 12 under this literal key, so the key and value must match what the
        // receiving activity reads.
        resultItentIntent3.putExtra("cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",12);
        customersAddModeSelectFragment.rootActivity.startActivity(resultItentIntent3);
        
    }
}
