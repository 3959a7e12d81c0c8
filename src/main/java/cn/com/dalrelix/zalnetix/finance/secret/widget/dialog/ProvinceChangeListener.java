/*
 * Stores each province reported by the picker in ProvinceDialog.selectedProvince. It shows the
 * province in the text view after the provincepicker_choose_desc string and a space.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.widget.picker.OnProvinceChangedListener;

final class ProvinceChangeListener implements OnProvinceChangedListener {
    final ProvinceDialog owner;
    private final TextView textView;

    ProvinceChangeListener(ProvinceDialog dialog, TextView view) {
        owner = dialog;
        textView = view;
    }

    @Override
    public final void onProvinceChanged(String province) {
        ProvinceDialog dialog = owner;
        // A null province becomes the text "null", which passes the confirm listener's
        // null-and-empty check.
        dialog.selectedProvince = (new StringBuilder(String.valueOf(province))).toString();
        textView.setText((new StringBuilder(String.valueOf(owner.context.getResources().getString(R.string.provincepicker_choose_desc)))).append(" ").append(province).toString());
    }
}
