/*
 * Click handler that reads the entity at the position captured when the row was bound from a
 * SwipeClientAdapter, then passes it with that position to the adapter's openDetail.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import android.view.View;

import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;

/**
 * 查看详情
 */
final class ListDetailClickListener implements View.OnClickListener {

    private final int position;
    final SwipeClientAdapter adapter;

    ListDetailClickListener(SwipeClientAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        ClientCustomerEntity entity = (ClientCustomerEntity) adapter.getItem(position);
        adapter.openDetail(entity, this.position);
    }
}
