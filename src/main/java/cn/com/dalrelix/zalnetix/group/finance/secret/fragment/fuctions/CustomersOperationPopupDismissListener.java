/*
 * When the operation fragment's popup window is dismissed, sets the window alpha to 1.0. The
 * screen returns to full opacity whatever alpha was set while the popup was open.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.fragment.fuctions;

import android.widget.PopupWindow;

final class CustomersOperationPopupDismissListener implements PopupWindow.OnDismissListener {
     final CustomersOperationFragment customersOperationFragment;

    CustomersOperationPopupDismissListener(
            CustomersOperationFragment customersOperationFragment) {
        this.customersOperationFragment = customersOperationFragment;
    }
    @Override
    public void onDismiss() {
        customersOperationFragment.setWindowAlpha(1.0f);
    }
}
