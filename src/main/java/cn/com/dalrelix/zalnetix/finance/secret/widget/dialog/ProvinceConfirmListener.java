/*
 * On confirm, passes the picker and selectedProvince to the callback's onItemClick, then closes
 * the dialog.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.view.View;

import cn.com.dalrelix.zalnetix.sdk.widget.picker.ProvincePicker;

final class ProvinceConfirmListener implements android.view.View.OnClickListener {
    final ProvinceDialog owner;
    private final ProvincePicker picker;

    ProvinceConfirmListener(ProvinceDialog dialog, ProvincePicker provincePicker) {
        owner = dialog;
        picker = provincePicker;
    }

    @Override
    public final void onClick(View view) {
        // Both null, before any change, and the empty string count as no choice. The click does
        // nothing and the dialog stays open.
        if (owner.selectedProvince == null || "".equals(owner.selectedProvince)) {
            return;
        } else {
            if (owner.listener != null) {
                owner.listener.onItemClick(picker, owner.selectedProvince);
            }
            if (owner.dialog != null) {
                owner.dialog.dismiss();
            }
            return;
        }
    }
}
