/*
 * Handles the server's answer to a delete request from ClientCustomerAdapter2. It acts only on a
 * ClientCustomerNetRecevier response with msg 102; any other response leaves the list and the
 * database untouched. On that response the client is removed from the local database, then from
 * the adapter's list, and a DeleteCustomerRootEvent naming ClientCustomerAdapter2 is posted.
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
final class DeleteCustomerCallback extends EmptyResponseListener {

    private final ClientCustomerEntity entity;
    private final int position;
    final ClientCustomerAdapter2 adapter;

    DeleteCustomerCallback(ClientCustomerAdapter2 adapter, ClientCustomerEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public final <T> void onResponse(int msg, String retDesc, T rawResp) {

        if (rawResp instanceof ClientCustomerNetRecevier && msg == 102) {
            //			删除数据
            ClientCustomerAdapter2.removeFromDatabase(entity);
            // The index comes from indexOf rather than the stored position, since earlier deletes
            // may have shifted rows. If the entity is already gone, nothing is removed or closed,
            // but the event below is still posted.
            int index = adapter.items.indexOf(entity);
            if (index >= 0) {
                adapter.items.remove(index);
                adapter.notifyDataSetChanged();
                adapter.closeItem(index);
            }

            GroupFinanceSecretApplication.getInstance().postEvent(
                    new DeleteCustomerRootEvent(ClientCustomerAdapter2.class.getCanonicalName()));
        }
    }
}
