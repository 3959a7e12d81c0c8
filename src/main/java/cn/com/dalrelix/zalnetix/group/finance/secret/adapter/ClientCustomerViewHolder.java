/*
 * Holds the views of one customer row, each field marked with the view id it is injected from,
 * plus the adapter that created it. Only the three buttons are also marked KeepVisible.
 * ClientCustomerAdapter2 wires firstButton (tag_call) to the delete listener, secondButton to
 * convert-to-formal and thirdButton (tag_delete) to the detail listener.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.sdk.inject.KeepVisible;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.widget.imageview.CircleImageView;

final class ClientCustomerViewHolder {

    @ViewInject(viewId = R.id.tag_call)
    @KeepVisible
    Button firstButton;

    @ViewInject(viewId = R.id.iv_change_to_formal)
    @KeepVisible
    Button secondButton;

    @ViewInject(viewId = R.id.tag_delete)
    @KeepVisible
    Button thirdButton;

    @ViewInject(viewId = R.id.mask)
    View container;

    @ViewInject(viewId = R.id.iv_avatar)
    CircleImageView avatar;

    @ViewInject(viewId = R.id.tv_name)
    TextView nameView;

    @ViewInject(viewId = R.id.tv_age)
    TextView ageView;

    @ViewInject(viewId = R.id.tv_title)
    TextView titleView;

    @ViewInject(viewId = R.id.tv_tel)
    TextView mobileView;

    /**
     * Shows the prospect or formal icon chosen from entity.prospect.
     */
    @ViewInject(viewId = R.id.iv_iistyle)
    ImageView prospectIcon;

    @ViewInject(viewId = R.id.tv_income)
    TextView incomeView;


    final ClientCustomerAdapter2 adapter;

    ClientCustomerViewHolder(ClientCustomerAdapter2 adapter) {
        this.adapter = adapter;
    }
}
