/*
 * Click handler for a row's firstButton. It reads the entity at the position captured when the row
 * was bound and passes it to ClientCustomerAdapter2.deleteCustomer, which sends the delete
 * request.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.view.View;

import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;

/**
 * 删除
 */
final class DeleteClickListener2 implements View.OnClickListener {

    private final int position;
    final ClientCustomerAdapter2 adapter;

    DeleteClickListener2(ClientCustomerAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ClientCustomerEntity entity = (ClientCustomerEntity) adapter.getItem(position);
        adapter.deleteCustomer(entity, position);
    }
}
