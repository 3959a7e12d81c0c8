/*
 * Shows a message with one tappable area that closes the dialog and reports confirmation to a
 * SelectionCallback. The four-argument constructor supplies the text and the callback that
 * onCreate and onClick read.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;

public class DelectCommenDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private SelectionCallback callback;
    /**
     * Read once in onCreate, so the text must be set through the constructor before the dialog is
     * shown.
     */
    private String text = null;

    public DelectCommenDialog(Context context) {
        super(context);
    }

    public DelectCommenDialog(Context context, int theme,
                              SelectionCallback callback, String text) {
        super(context, theme);
        this.context = context;
        this.callback = callback;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_delect_common);
        // The whole delect frame acts as the confirm target.
        FrameLayout delect = (FrameLayout) findViewById(R.id.delect);
        delect.setOnClickListener(this);
        TextView textView = (TextView) findViewById(R.id.commen_dialog_text);
        textView.setText(text);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.delect) {
            // The dialog is dismissed before the callback runs, and onConfirm receives true
            // because the code has no decline path.
            dismiss();
            callback.onConfirm(true);
        }
    }

}
