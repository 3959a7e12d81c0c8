/*
 * Records the text of the "no" option as the YesNoDialog answer. It reports that answer and the
 * clicked view to the callback if one is set, then closes the dialog.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.view.View;
import android.widget.TextView;

final class NoClickListener implements android.view.View.OnClickListener {
    final YesNoDialog owner;
    private final TextView textView;

    NoClickListener(YesNoDialog dialog, TextView view) {
        owner = dialog;
        textView = view;
    }

    @Override
    public final void onClick(View view) {
        // append copies the characters, so later edits to the text view do not change the stored
        // answer.
        owner.selectedAnswer = (new StringBuilder()).append(textView.getText()).toString();
        if (owner.listener != null) {
            owner.listener.onItemClick(view, owner.selectedAnswer);
        }
        owner.dismiss();
    }
}
