/*
 * Fragment that shows the head-portrait profile layout and turns a tap on one injected view into a
 * LoginActivity launch. onCreateView inflates the layout. onViewCreated fills the annotated field
 * through ViewInjector and then sets the fragment as that view's click listener. onClick checks
 * the view id before starting the activity.
 */
package cn.com.dalrelix.zalnetix.finance.secret.fuction.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.dalrelix.zalnetix.finance.secret.FinanceSecretFragment;
import cn.com.dalrelix.zalnetix.finance.secret.fuction.login.LoginActivity;
import cn.com.dalrelix.zalnetix.sdk.R;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInject;
import cn.com.dalrelix.zalnetix.sdk.inject.ViewInjector;

public class HeadPortraitFragment extends FinanceSecretFragment implements View.OnClickListener {

    /**
     * Set by ViewInjector.injectWithClass in onViewCreated using the id named in fieldName; it
     * stays null before that call.
     */
    @ViewInject(fieldName = "click_LinearLayout")
    View click_LinearLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        final View viewParent = inflater.inflate(R.layout.fragment_profile_head_portrait, container, false);
        return viewParent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come before the next line, which would otherwise find
        // click_LinearLayout null.
        ViewInjector.getInstance().injectWithClass(this, view, R.id.class);
        // The fragment itself is the listener, so onClick below gets this view's taps.
        click_LinearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the click_LinearLayout id starts LoginActivity; any other id does nothing.
        if (id == R.id.click_LinearLayout) {
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            startActivity(loginIntent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
