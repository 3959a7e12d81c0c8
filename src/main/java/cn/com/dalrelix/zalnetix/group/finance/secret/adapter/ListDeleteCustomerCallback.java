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

    /**
     * Runs only for a ClientCustomerNetRecevier response with msg 102. Otherwise nothing is
     * removed.
     */
    @Override
    public final <T> void onResponse(int msg, String resultDetail, T rawResp) {

        if (rawResp instanceof ClientCustomerNetRecevier && msg == 102) {
//			删除数据
            SwipeClientAdapter.deleteEntity(entity);
            // Removes by the position captured at bind time, so that position must still index the
            // same entity in clients.
            adapter.clients.remove(position);
            adapter.notifyDataSetChanged();
            adapter.closeItem(position);

            // The event carries SwipeClientAdapter's class name as its source.
            GroupFinanceSecretApplication.getInstance().postEvent(
                    new DeleteCustomerRootEvent(SwipeClientAdapter.class.getCanonicalName()));
        }
    }
}
