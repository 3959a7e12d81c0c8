/*
 * Handles a tap on a fund row's add icon by opening a centered purchase dialog for the fund at the
 * stored index, built from the adapter's activity, selected id and product list. The listener
 * keeps the icon and index so that the BuyConfirmCallback it passes to the dialog can later change
 * that same icon and product when the purchase is confirmed.
 */
package cn.com.dalrelix.zalnetix.finance.secret.adapt;

import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.com.dalrelix.zalnetix.finance.secret.entity.ProductInfoEntity;
import cn.com.dalrelix.zalnetix.finance.secret.entity.RegisterType;
import cn.com.dalrelix.zalnetix.finance.secret.util.CommonHelper;
import cn.com.dalrelix.zalnetix.finance.secret.widget.BuyFundsDialog;
import cn.com.dalrelix.zalnetix.sdk.R;

final class AddProductClickListener implements View.OnClickListener {
    /**
     * Package-private fields, read back by BuyConfirmCallback after the dialog answers.
     */
    final AddFundProductAdapter adapter;
    int index;
    ImageView icon;

    public AddProductClickListener(AddFundProductAdapter adapter,
                                   ImageView addImageView, int position) {
        this.adapter = adapter;
        this.icon = addImageView;
        this.index = position;
    }

    @Override
    public final void onClick(View v) {
        Log.d("v.getTag", "" + v.getTag());
        Log.d("addImageView.getTag()", "" + icon.getTag());

        CommonHelper.getRegisterTypeDescrible();
        // Fund name and fund id both come from adapter.products at index, so index must still
        // point at the tapped row's product when the dialog is built.
        BuyFundsDialog buyDialog = new BuyFundsDialog(adapter.activity,
                R.style.dialog_theme,
                adapter.selectedId,
                RegisterType.CLIENT.getDescrible()
                , ((ProductInfoEntity) adapter.products
                .get(index)).getFundName(),
                ((ProductInfoEntity) adapter.products
                        .get(index)).getAwbFundID(),
                new BuyConfirmCallback(this));

        Window dialogWindow = buyDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = adapter.activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        lp = dialogWindow.getAttributes();
        dialogWindow.setAttributes(lp);
        buyDialog.show();
        // Width is 85% of the display width, e.g. 1080 px gives (int) 918.0 = 918; it is written
        // after show() and applied with a second setAttributes call.
        lp.width = (int) (d.getWidth() * 0.85); // 宽度设置为屏幕的0.85
        buyDialog.getWindow().setAttributes(lp);
    }
}
