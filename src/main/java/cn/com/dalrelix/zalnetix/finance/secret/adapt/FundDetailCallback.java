/*
 * Handles the fund detail response requested by CollectProductAdapter. When the response carries a
 * product record, it starts the third-level control activity with index 1107 and that record under
 * "Fund_Product_Info". These are the same extras that FundProductAdapter sends.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.content.Intent;
import android.os.Bundle;

import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.net.receive.ProductInfoNetRecevier;
import cn.com.dalrelix.zalnetix.finance.secret.net.EmptyResponseListener;

final class FundDetailCallback extends EmptyResponseListener {
    final CollectProductAdapter adapter;

    FundDetailCallback(CollectProductAdapter collectProductAdapter) {
        this.adapter = collectProductAdapter;
    }

    @Override
    public <T> void onResponse(int state, String message, T result) {
        // The outcome depends only on datas; state and message are not read. The result is cast to
        // ProductInfoNetRecevier, so only a fund detail request can use this callback. A null
        // datas opens nothing.
        ProductInfoEntity info = ((ProductInfoNetRecevier) result).datas;
        if (info != null) {
            Intent intent = new Intent(this.adapter.context, FuctionsFinanceSecretThirdControlActivity.class);
            intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX", 1107);
            Bundle bundle = new Bundle();
            bundle.putSerializable("Fund_Product_Info", info);
            intent.putExtras(bundle);
            this.adapter.context.startActivity(intent);
        }
    }
}
