/*
 * Shows a dialog-style activity with no title bar, taking its title, message and two button labels
 * from the application's resources, and appends any stored update notes to the message. Both
 * button layouts send their clicks to onClick, which sets result 200 only for the right-hand
 * layout and then closes, and the caller reads that code in onActivityResult.
 */
package cn.com.dalrelix.zalnetix.finance.secret.widget.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.RootApplication;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

/**
 * Dialog-style question whether to update to the new version. "Upgrade" returns result code 200,
 * on which the caller starts the download; "cancel" just closes.
 */
public class UpdateDialogActivity extends Activity implements View.OnClickListener {
    @ViewInject(fieldName = "fragment_title")
    TextView   titleText;
    @ViewInject(fieldName = "fragment_content")
    TextView   contentText;
    @ViewInject(fieldName = "fragment_button_left_layout")
    FrameLayout cancelLayout;
    @ViewInject(fieldName = "fragment_button_left")
    TextView   cancelButton;
    @ViewInject(fieldName = "fragment_button_right_layout")
    FrameLayout okLayout;
    @ViewInject(fieldName = "fragment_button_right")
    TextView   okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, because Android rejects the
        // request after content has been set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = this.getLayoutInflater().inflate(R.layout.fragment_tips_update, null);
        setContentView(rootView);

        // Fills the annotated fields from rootView by their R.id names; it must run before the
        // listeners and setText calls below, or those would find the fields still null.
        ViewInjector.getInstance().injectWithClass(this, rootView, R.id.class);
        cancelLayout.setOnClickListener(this);
        okLayout.setOnClickListener(this);

        titleText.setText(RootApplication.getInstance().getResources().getString(R.string.app_notification));
        // ApkUpdateChecker stores the new version's update notes under "update_control_content".
        String content = RootApplication.getInstance().getResources().getString(R.string.is_update);
        Object updateContent = RootApplication.getInstance().getAppHelper().get("update_control_content", "");
        // The notes go on a new line only when the stored value is neither null nor an empty
        // string.
        if (updateContent != null && !"".equals(updateContent)) {
            content = content + "\n" + updateContent;
        }
        contentText.setText(content);
        cancelButton.setText(RootApplication.getInstance().getResources().getString(R.string.dialog_cacle));
        okButton.setText(RootApplication.getInstance().getResources().getString(R.string.upgrade));
    }

    @Override
    public void onClick(View v) {
        // Neither the cancel layout nor leaving with Back sets a result, so in both cases the
        // caller gets the default cancelled code.
        if (v.getId() == R.id.fragment_button_right_layout) {
            setResult(200);
        }
        finish();
    }

}
