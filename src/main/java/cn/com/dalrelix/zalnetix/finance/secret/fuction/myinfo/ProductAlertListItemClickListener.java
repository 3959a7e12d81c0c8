/*
 * Handles a tap on a product alert row by opening FuctionsFinanceSecretThirdControlActivity with a
 * fragment index extra and the tapped entry as a serialized bundle value. The fragment waits for a
 * result.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.com.dalrelix.zalnetix.finance.secret.activity.FuctionsFinanceSecretThirdControlActivity;

import java.io.Serializable;

/** 描述：产品设置预警 */
final class ProductAlertListItemClickListener implements AdapterView.OnItemClickListener {

    final ProductAlertListFragment fragment;

    ProductAlertListItemClickListener(ProductAlertListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows whose id is -1 open nothing.
        if (id != -1) {
            Intent intent = new Intent(fragment.rootActivity,
                    FuctionsFinanceSecretThirdControlActivity.class);
            // The key is a string literal, so it must match exactly the key the receiving activity
            // reads.
            intent.putExtra("cn.com.dalrelix.zalnetix.person.finance.secret.FinanceSecretContranst.FRAGMENT_INDEX",
                    1109);
            Bundle bundle = new Bundle();
            // position is used as the index into info without an offset; the entry must be
            // Serializable or this cast throws.
            bundle.putSerializable("product_info", (Serializable) fragment.info.get(position));
            intent.putExtras(bundle);
            // Request code 1 lets the fragment's onActivityResult pick out the result of this
            // screen.
            fragment.startActivityForResult(intent, 1);
        }
    }
}
