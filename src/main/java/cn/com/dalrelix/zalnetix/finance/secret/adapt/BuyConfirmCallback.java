/*
 * Reacts to the purchase dialog's answer: on a confirmed purchase it marks the tapped fund's
 * product with "Y" as the user's own, swaps the add icon to its clicked drawable and disables it
 * so the same row cannot be bought again from here. It then posts an UpdateCilentAccountRootEvent
 * carrying AddFundProductAdapter's canonical class name.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.event.UpdateCilentAccountRootEvent;
import cn.com.dalrelix.zalnetix.finance.secret.widget.dialog.SelectionCallback;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;

final class BuyConfirmCallback extends SelectionCallback {


    final AddProductClickListener addProductClickListener;

    BuyConfirmCallback(AddProductClickListener addProductClickListener) {
        this.addProductClickListener = addProductClickListener;
    }

    @Override
    public final void onConfirm(final boolean confirmed) {

        // The superclass handler runs first for either answer; nothing else happens when confirmed
        // is false.
        super.onConfirm(confirmed);
        if (true == confirmed) {
            addProductClickListener.icon
                    .setImageResource(R.drawable.fragment_add_product_onclick);

            ((ProductInfoEntity) addProductClickListener.adapter.products
                    .get(addProductClickListener.index)).setIsMyProduct("Y");
            addProductClickListener.icon.setEnabled(false);
            {
                // 通知客户账户已更新
                RootApplication.getInstance();
                {
                    RootApplication.postEvent(new UpdateCilentAccountRootEvent((AddFundProductAdapter.class
                            .getCanonicalName())));

                }
            }
        }
    }
}
