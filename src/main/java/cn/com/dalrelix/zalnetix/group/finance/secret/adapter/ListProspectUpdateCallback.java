/*
 * Handles the server's answer to a convert-to-formal request from SwipeClientAdapter. On a
 * ClientCustomerNetRecevier response with msg 103 it sets the entity's prospect to the prospect_no
 * string, redraws the list and closes the row at the stored position; other responses change
 * nothing.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.adapter;

import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;
import cn.com.dalrelix.zalnetix.group.finance.secret.R;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.ClientCustomerEntity;
import cn.com.dalrelix.zalnetix.group.finance.secret.entity.net.receive.ClientCustomerNetRecevier;

/**
 * 转正
 */
final class ListProspectUpdateCallback extends EmptyResponseListener {

    private final ClientCustomerEntity entity;
    private final int position;
    final SwipeClientAdapter adapter;

    ListProspectUpdateCallback(SwipeClientAdapter adapter, ClientCustomerEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public final <T> void onResponse(int msg, String resultDetail, T rawResp) {
        if (rawResp instanceof ClientCustomerNetRecevier && msg == 103) {
            entity.prospect = adapter.context.getResources().getString(R.string.finance_secert_client_prospect_no);
            adapter.notifyDataSetChanged();
            // The stored position can be used here, unlike in the delete callbacks, because this
            // change removes no row.
            adapter.closeItem(position);
        }
    }
}
