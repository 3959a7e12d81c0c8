/*
 * Closes the owning YesNoDialog through its null-checked dismiss(), without changing
 * selectedAnswer or calling the callback.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.view.View;

final class CancelClickListener implements android.view.View.OnClickListener {
    final YesNoDialog owner;

    CancelClickListener(YesNoDialog dialog) {
        owner = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }
}
