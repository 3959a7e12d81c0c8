/*
 * Click handler for a row's thirdButton. It reads the entity at the position captured when the row
 * was bound and passes both to ClientCustomerAdapter2.openEditPage, which starts the edit screen.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.view.View;

import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;

/**
 * 查看详情
 */
final class DetailClickListener implements View.OnClickListener {

    private final int position;
    final ClientCustomerAdapter2 adapter;

    DetailClickListener(ClientCustomerAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        ClientCustomerEntity entity = (ClientCustomerEntity) adapter.getItem(position);
        adapter.openEditPage(entity, this.position);
    }
}
