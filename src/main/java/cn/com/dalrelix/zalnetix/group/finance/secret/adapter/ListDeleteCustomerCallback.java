/*
 * Handles the server's answer to a delete request sent from SwipeClientAdapter, and acts only on a
 * ClientCustomerNetRecevier response with msg 102. On that response the client is deleted through
 * SwipeClientAdapter.deleteEntity, removed from the adapter's clients list if still there, and its
 * row is closed after a redraw. A DeleteCustomerRootEvent naming SwipeClientAdapter is then
 * posted.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;
import cn.com.dalrelix.zalnetix.group.finance.secret.GroupFinanceSecretApplication;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.event.DeleteCustomerRootEvent;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;

/**
 * 删除
 */
final class ListDeleteCustomerCallback extends EmptyResponseListener {

    private final ClientCustomerEntity entity;
    private final int position;
    final SwipeClientAdapter adapter;

    ListDeleteCustomerCallback(SwipeClientAdapter adapter, ClientCustomerEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public final <T> void onResponse(int msg, String resultDetail, T rawResp) {

        if (rawResp instanceof ClientCustomerNetRecevier && msg == 102) {
//			删除数据
            SwipeClientAdapter.deleteEntity(entity);
            // Looks up the entity's current position in clients, since earlier removals may have
            // shifted the position captured at bind time.
            int index = adapter.clients.indexOf(entity);
            // A missing entity (index -1) skips the remove, the redraw and the close, but the
            // event is still posted.
            if (index >= 0) {
                adapter.clients.remove(index);
                adapter.notifyDataSetChanged();
                adapter.closeItem(index);
            }

            GroupFinanceSecretApplication.getInstance().postEvent(
                    new DeleteCustomerRootEvent(SwipeClientAdapter.class.getCanonicalName()));
        }
    }
}
