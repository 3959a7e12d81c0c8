/*
 * Click handler for a row's secondButton. It reads the entity at the position captured when the
 * row was bound and passes both to ClientCustomerAdapter2.changeToFormal, which sends the
 * convert-to-formal request.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.view.View;

import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;

/**
 * 转正
 */
final class ToFormalClickListener implements View.OnClickListener {

    private final int position;
    final ClientCustomerAdapter2 adapter;

    ToFormalClickListener(ClientCustomerAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        ClientCustomerEntity entity = (ClientCustomerEntity) adapter.getItem(position);

        adapter.changeToFormal(entity, this.position);
    }
}
