/*
 * Shows a titleless notice that the app is already current, with a single OK button. onCreate
 * inflates the layout, binds the four views by id, fills their texts from resources and schedules
 * a DismissTask for two seconds later. Tapping the OK area sets result code 300 and finishes the
 * activity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class NoUpdateDialogActivity extends Activity implements View.OnClickListener {
    @ViewInject(fieldName = "fragment_title")
    TextView   titleText;
    @ViewInject(fieldName = "fragment_content")
    TextView   contentText;
    @ViewInject(fieldName = "fragment_button_ok_layout")
    FrameLayout okLayout;
    @ViewInject(fieldName = "fragment_button_ok")
    TextView   okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = this.getLayoutInflater().inflate(R.layout.fragment_tips_noupdate, null);
        setContentView(rootView);

        // Injection must come before the listener and setText calls below, because those use the
        // injected fields.
        ViewInjector.getInstance().injectWithClass(this, rootView, R.id.class);
        okLayout.setOnClickListener(this);

        titleText.setText(RootApplication.getInstance().getResources().getString(R.string.app_notification));
        contentText.setText(RootApplication.getInstance().getResources().getString(R.string.app_is_newst));
        okButton.setText(RootApplication.getInstance().getResources().getString(R.string.text_ok));

        // Posted on the button's message queue, so the task runs on the UI thread 2000 ms after
        // creation.
        okButton.postDelayed(new DismissTask(this), 2 * 1000);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_button_ok_layout) {
            // Prevents a second setResult and finish when the activity is already closing.
            if (!this.isFinishing()) {
                Intent intent = new Intent();
                // The extra holds the fragment_button_left id, sent back with result code 300.
                intent.putExtra("NoUpdateDialogActivityParams", R.id.fragment_button_left);
                setResult(300, intent);
                finish();
            }
        }
    }

}
